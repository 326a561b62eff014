package co.eltemex.feature_followingclubs;

import androidx.appcompat.app.z_2;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.v_2;

import clubs.FollowingClubsRepository;

import clubsource.FollowingClubsSource;

import flows.FlowHandle;
import flows.SharedFlowHandle;

import paging.PagingFlows;

import scopes.ViewModelScopes;

public final class FollowingClubsViewModel extends ViewModel {
    public final SharedFlowHandle followingClubs;
    public final FollowingClubsRepository repository;

    public FollowingClubsViewModel(FollowingClubsSource clubsSource, FollowingClubsRepository repository) {
        this.repository = repository;
        // The paged clubs are cached in this view model's scope. The repository is only stored
        // here.
        this.followingClubs = PagingFlows.cacheIn((FlowHandle) new z_2(new v_2(10, 30, 52), clubsSource).b, ViewModelScopes.scopeOf(this));
    }
}
