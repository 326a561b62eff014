/*
 * Backs a club search screen. The search text and the chosen ClubAddon are kept in the
 * SavedStateHandle under "input" and "club_addon", so they survive process recreation, and are
 * read back as state flows. Results come from a Pager over ClubSearchSource and are held in
 * clubPages. A ClubSearchCollector started in the view-model scope is handed this view model.
 */
package co.eltemex.ui.feature.clubsearch;

import androidx.paging.Pager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagingConfig;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Coroutines;

import paging.ClubSearchSource;

import repository.ClubAddon;
import repository.ClubsRepository;

import kotlinx.coroutines.Job;

import navigation.Navigator;

import flows.Flows;

import search.ClubSearchCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;

public final class ClubSearchViewModel extends ViewModel {
    public final ClubSearchSource clubsSource;
    public final StateFlow clubPages;
    public final Navigator navigator;
    public Job searchJob;
    public StateFlow queryState;
    public final SavedStateHandle savedState;
    public StateFlow clubAddonState;

    public ClubSearchViewModel(
            SavedStateHandle savedStateHandle,
            ClubsRepository repository,
            Navigator navigator
    ) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.savedState = savedStateHandle;
        this.navigator = navigator;
        // An empty query and LIVE as the addon apply only when the handle holds no saved value; a
        // restored value wins.
        this.queryState = savedStateHandle.getStateFlow("input", "");
        this.clubAddonState = savedStateHandle.getStateFlow("club_addon", ClubAddon.LIVE);
        this.clubsSource = new ClubSearchSource(repository);
        Pager pager = new Pager(new PagingConfig(10, 10, true, 30), clubsSource);
        this.clubPages = Flows.cachedIn((Flow) pager.getFlow(), ViewModelKt.getViewModelScope(this));
        // Launched last, once every field is assigned, because the collector receives this view
        // model.
        Coroutines.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                0,
                new ClubSearchCollector(this, null),
                3
        );
    }
}
