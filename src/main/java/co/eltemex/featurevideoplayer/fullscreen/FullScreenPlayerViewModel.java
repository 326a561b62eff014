package co.eltemex.featurevideoplayer.fullscreen;

import analytics.Analytics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import unnamed.CastViewModel;

import repository.ChromecastController;
import unnamed.InitialEvents;
import data.PlayerSettings;

import kotlinx.coroutines.flow.StateFlow;

import unnamed.DataStorePreferencesRepository;

import unnamed.InitialTimeline;
import unnamed.CaseLambda;
import unnamed.LaunchHelper;
import unnamed.SkipToEventHandler;
import unnamed.TimedEmitter;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;

/**
 * Every stream is read from the SavedStateHandle or the cast controller. A value restored under
 * the same key takes precedence over the default given here.
 */
public class FullScreenPlayerViewModel extends ViewModel implements SkipToEventHandler {
    public final SavedStateHandle savedStateHandle;
    public final ChromecastController chromecastController;
    public final PlayerSettings settings;
    public final Analytics analytics;
    public final StateFlow castState;
    public final StateFlow downloadState;
    public final StateFlow skipToEventState;

    public FullScreenPlayerViewModel(
            SavedStateHandle savedStateHandle,
            ChromecastController chromecastController,
            DataStorePreferencesRepository settings
    ) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.chromecastController = chromecastController;
        this.analytics = Analytics.INSTANCE;
        this.settings = settings;
        // This cast fails with ClassCastException unless the controller passed in is the app's
        // CastViewModel.
        castState = ((CastViewModel) chromecastController).getCastViewState();
        // The download and skip-to-event states start idle when nothing is stored under their
        // keys.
        downloadState =
                savedStateHandle.getStateFlow("DOWNLOAD_STATE", InitialEvents.INSTANCE);
        skipToEventState =
                savedStateHandle.getStateFlow("SKIP_TO_EVENT_STATE", InitialTimeline.INSTANCE);
    }

    @Override
    public SavedStateHandle getSavedStateHandle() {
        return savedStateHandle;
    }

    /**
     * Skips to the event that [emitter] gives the time (s) of: CaseLambda 10 keeps it as the
     * skip-to-event state (a negative position leaves the state as it was), which the screen
     * seeks the player to (PlayerStateCoroutine 18).
     */
    public void skipToEvent(TimedEmitter emitter) {
        LaunchHelper.launch(ViewModelKt.getViewModelScope(this), null, null, (Function2) new CaseLambda(this, emitter, null, 10), 3);
    }
}
