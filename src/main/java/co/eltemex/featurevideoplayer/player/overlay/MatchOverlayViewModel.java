/*
 * Holds the match overlay's inputs and display state as state flows, each backed by its own key in
 * the saved-state handle. A value set on a key through the handle is emitted by the matching flow,
 * and after process death the stored values replace the defaults given here. This class sets no
 * key itself and derives no flow from another.
 */
package co.eltemex.featurevideoplayer.player.overlay;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import data.RemoteConfig;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlow;

import overlay.OverlayState;
import overlay.OverlayViewState;

public final class MatchOverlayViewModel extends ViewModel {
   public final SavedStateHandle savedStateHandle;
   public final RemoteConfig remoteConfig;
   public StateFlow currentPosition;
   public StateFlow scoreEvents;
   public StateFlow timeEvents;
   public StateFlow overlayEvents;
   public StateFlow currentScoreEvent;
   public StateFlow currentTimeEvent;
   public StateFlow viewState;
   public StateFlow overlayState;

   public MatchOverlayViewModel(SavedStateHandle savedStateHandle, RemoteConfig remoteConfig) {
      super();
      this.savedStateHandle = savedStateHandle;
      this.remoteConfig = remoteConfig;
      // -1L stands for no playback position yet. The event lists start as the shared empty list,
      // and the current score and time events start as null.
      this.currentPosition = savedStateHandle.getStateFlow("CURRENT_POSITION_HANDLE",
              -1L);
      EmptyList empty = EmptyList.INSTANCE;
      this.scoreEvents = savedStateHandle.getStateFlow("SCORE_EVENTS_HANDLE", empty);
      this.timeEvents = savedStateHandle.getStateFlow("TIME_EVENTS_HANDLE", empty);
      this.overlayEvents = savedStateHandle.getStateFlow("OVERLAY_EVENTS_HANDLE", empty);
      this.currentScoreEvent = savedStateHandle.getStateFlow("CURRENT_SCORE_EVENT_HANDLE",
              null);
      this.currentTimeEvent = savedStateHandle.getStateFlow("CURRENT_TIME_EVENT_HANDLE",
              null);
      this.viewState = savedStateHandle.getStateFlow("VIEW_STATE_HANDLE",
              new OverlayViewState(null, null, null, false, null, null, null, null, null, null, false, false, empty, null));
      this.overlayState = savedStateHandle.getStateFlow("OVERLAY_STATE_HANDLE",
              new OverlayState(false, null, null, empty));
   }
}
