/*
 * Exposes a paged list of club memberships: a Pager draws pages from ClubMembershipsSource over
 * the clubs repository, and its flow goes through Flows.cachedIn with the view-model scope to
 * become the members state flow.
 */
package co.eltemex.ui.feature.clubmembership;

import androidx.paging.Pager;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagingConfig;

import kotlin.jvm.internal.Intrinsics;

import co.eltemex.domain.models.values.Role;

import paging.ClubMembershipsSource;

import repository.ClubsRepository;

import navigation.Navigator;

import flows.Flows;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;

public final class ClubMembershipsViewModel extends ViewModel {

    public final StateFlow members;
    public final Navigator navigator;

    public ClubMembershipsViewModel(Navigator navigator, ClubsRepository clubsRepository) {
        Intrinsics.checkNotNullParameter(clubsRepository, "clubsRepository");
        this.navigator = navigator;
        // Pages hold 10 items, 10 are prefetched ahead, placeholders are on and the first load
        // asks for 30; the source is given Role.MEMBER.
        Pager pager = new Pager(new PagingConfig(10, 10, true, 30), new ClubMembershipsSource(clubsRepository, Role.MEMBER));
        this.members = Flows.cachedIn((Flow) pager.getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
