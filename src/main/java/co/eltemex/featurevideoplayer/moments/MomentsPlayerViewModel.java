/*
 * Keeps the moments panel state and the last action taken on it in the saved-state handle, so both
 * reach the screen as state flows and survive process death. handleAction turns each action into
 * an action state and writes it under the key that momentsActionState reads, and that write is
 * what makes the flow emit.
 */
package co.eltemex.featurevideoplayer.moments;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import collections.EmptyListValue;

import data.PlayerSettings;
import data.RemoteConfig;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.StateFlow;

import moments.MomentsAction;
import moments.MomentsActionClose;
import moments.MomentsActionOpen;
import moments.MomentsActionSelect;
import moments.MomentsActionState;
import moments.MomentsActionStateClose;
import moments.MomentsActionStateIdle;
import moments.MomentsActionStateOpen;
import moments.MomentsActionStateSelect;
import moments.MomentsState;

import unnamed.DataStorePreferencesRepository;
import unnamed.RemoteConfigHolder;

public class MomentsPlayerViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final RemoteConfig remoteConfig;
    public final PlayerSettings settings;
    public StateFlow momentsState;
    public StateFlow momentsActionState;
    public boolean hasEventId;

    public MomentsPlayerViewModel(SavedStateHandle savedStateHandle, RemoteConfig remoteConfig, DataStorePreferencesRepository settings) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
        // The handle returns a stored value when it has one, so the moments_enabled flag and the
        // empty list only seed a first creation. The cast throws ClassCastException unless
        // remoteConfig is a RemoteConfigHolder.
        this.momentsState = savedStateHandle.getStateFlow("MOMENTS_STATE_HANDLE",
                new MomentsState(((RemoteConfigHolder) remoteConfig).getBoolean("moments_enabled"), EmptyListValue.INSTANCE, false));
        this.momentsActionState = savedStateHandle.getStateFlow("MOMENTS_ACTION_STATE_HANDLE",
                MomentsActionStateIdle.INSTANCE);
        // Read once here, so an eventId put into the handle later does not change this flag.
        this.hasEventId = savedStateHandle.get("eventId") != null;
    }

    public final void handleAction(MomentsAction action) {
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        String actionStateKey = "MOMENTS_ACTION_STATE_HANDLE";
        MomentsActionState actionState;
        // Open also takes the current moments state, so the written action state keeps that value.
        // Any other action subtype throws NoWhenBranchMatchedException.
        if (action instanceof MomentsActionSelect)
            actionState = new MomentsActionStateSelect(((MomentsActionSelect) action).payload);
        else if (action instanceof MomentsActionOpen)
            actionState = new MomentsActionStateOpen(((MomentsActionOpen) action).payload,
                    (MomentsState) this.momentsState.getValue());
        else if (action instanceof MomentsActionClose)
            actionState = new MomentsActionStateClose(((MomentsActionClose) action).payload);
        else
            throw new NoWhenBranchMatchedException();

        savedStateHandle.set(actionStateKey, (MomentsActionState) actionState);
    }
}
