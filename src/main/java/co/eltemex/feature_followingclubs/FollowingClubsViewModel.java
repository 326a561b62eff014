/*
 * Exposes a paged flow of items loaded from the given FollowingClubsSource, cached in the view
 * model's scope so collectors share the pages already loaded.
 */
package co.eltemex.feature_followingclubs;

import androidx.paging.Pager;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagingConfig;

import clubs.FollowingClubsRepository;

import clubsource.FollowingClubsSource;

import flows.Flows;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import scopes.ViewModelScopes;

public final class FollowingClubsViewModel extends ViewModel {
    public final StateFlow followingClubs;
    public final FollowingClubsRepository repository;

    public FollowingClubsViewModel(FollowingClubsSource clubsSource, FollowingClubsRepository repository) {
        this.repository = repository;
        // PagingConfig arguments are page size 10, prefetch distance 10, placeholders enabled and
        // an initial load of 30 items.
        this.followingClubs = Flows.cachedIn((Flow) new Pager(new PagingConfig(10, 10, true, 30), clubsSource).getFlow(), ViewModelScopes.scopeOf(this));
    }
}
