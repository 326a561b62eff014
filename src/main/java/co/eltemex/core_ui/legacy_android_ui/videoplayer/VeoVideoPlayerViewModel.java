/*
 * Holds the state of a video player screen: a fullscreen flag that starts false, a view state, a
 * data state and a flow that starts at null. The view and data states are read from the
 * SavedStateHandle under VIEW_STATE and DATA_STATE, so written values are kept with the handle and
 * the given defaults apply only when a key is absent. The constructor ends by starting
 * PlayerInitJob and PlayerStateJob in the view model's scope, each given this instance.
 */
package co.eltemex.core_ui.legacy_android_ui.videoplayer;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import contracts.RemoteConfig;

import coroutines.CoroutineLauncher;

import flows.MutableStateFlowHandle;
import flows.StateFlowHandle;

import helpers.KotlinHelpers;

import playerstate.PlayerDataState;
import playerstate.PlayerInitJob;
import playerstate.PlayerStateJob;
import playerstate.PlayerViewState;

import runtime.SnapshotStateValue;

import scopes.ViewModelScopes;

import stateflows.StateFlowFactory;

public final class VeoVideoPlayerViewModel extends ViewModel {
    public final MutableStateFlowHandle flow;
    public final RemoteConfig remoteConfig;
    public final SavedStateHandle savedStateHandle;
    public SnapshotStateValue fullscreen;
    public final MutableStateFlowHandle mutableFlow;
    public StateFlowHandle viewState;
    public StateFlowHandle dataState;

    public VeoVideoPlayerViewModel(SavedStateHandle savedStateHandle, RemoteConfig remoteConfig) {
        this.savedStateHandle = savedStateHandle;
        this.remoteConfig = remoteConfig;
        this.fullscreen = KotlinHelpers.mutableStateOf(Boolean.FALSE);
        this.viewState = savedStateHandle.getStateFlow("VIEW_STATE", new PlayerViewState(false));
        this.dataState = savedStateHandle.getStateFlow("DATA_STATE", new PlayerDataState(null, null, null));
        this.mutableFlow = StateFlowFactory.create(null);
        // flow and mutableFlow hold the same object, so a value set through mutableFlow is what
        // flow reports.
        this.flow = this.mutableFlow;
        // The jobs are launched last so every field above is assigned before code holding this
        // instance can read it.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, 0, new PlayerInitJob(this, null), 3);
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, 0, new PlayerStateJob(this, null), 3);
    }
}
