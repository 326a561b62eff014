/*
 * Holds the live screen's state and reloads it on demand. The view state lives in the
 * SavedStateHandle under "VIEW_STATE_HANDLE" and is read back as a flow. refresh() writes into the
 * handle and then restarts two coroutines in the view-model scope: a LiveSessionLoader kept in
 * loadJob and a LiveStateCollector kept in collectJob, each given this view model.
 */
package co.eltemex.ui.feature.live;

import android.support.v4.media.session.PlayerController;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import intrinsics.Intrinsics;

import coroutines.Coroutines;

import repository.SessionRepository;

import jobs.Job;
import jobs.LaunchedJob;

import flow.MutableStateFlow;

import viewmodel.ViewModelKt;

import constants.LiveDefaults;

import live.LiveScreenState;
import live.LiveSessionLoader;
import live.LiveStateCollector;

public final class LiveScreenViewModel extends ViewModel {
    public final PlayerController playerController;
    public final SessionRepository sessionRepository;
    /**
     * Null until refresh() first runs, and null again after onCleared().
     */
    public LaunchedJob loadJob;
    private LaunchedJob collectJob;
    public final SavedStateHandle savedState;
    public MutableStateFlow viewState;

    public LiveScreenViewModel(SavedStateHandle savedStateHandle, PlayerController playerController, SessionRepository currentSessionRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(currentSessionRepository, "currentSessionRepository");
        this.savedState = savedStateHandle;
        this.playerController = playerController;
        this.sessionRepository = currentSessionRepository;
        // This initial LiveScreenState applies only when the handle holds no saved state.
        this.viewState = savedStateHandle.getStateFlow("VIEW_STATE_HANDLE", new LiveScreenState(false, true, "", LiveDefaults.instance, LiveDefaults.instance, LiveDefaults.instance, true));
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Nothing is cancelled if no load was ever started; the field is cleared afterwards so a
        // later check finds no job.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = null;
    }

    public final void refresh() {
        // Mask 126 leaves only bit 0 clear, so only the first field changes, to true, and the rest
        // are kept; the write goes through the handle, so viewState already shows it before the
        // loader starts.
        this.savedState.set("VIEW_STATE_HANDLE", LiveScreenState.copy$default((LiveScreenState) this.viewState.getValue(), true, null, null, null, false, 126));
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new LiveSessionLoader(this, null), 3);
        // The previous collector is cancelled first, so only one collector runs at a time.
        Job collector = this.collectJob;
        if (collector != null) {
            collector.cancel(null);
        }
        this.collectJob = Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new LiveStateCollector(this, null), 3);
    }
}
