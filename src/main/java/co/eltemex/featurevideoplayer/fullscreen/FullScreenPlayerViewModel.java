package co.eltemex.featurevideoplayer.fullscreen;

import analytics.Analytics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.eltemex.core_ui.utils.chromecast.ChromecastControllerImpl;

import data.ChromecastController;
import data.DownloadIdleState;
import data.PlayerSettings;

import flow.ReadOnlyState;

import settings.PlayerSettingsImpl;

import skiptoevent.SkipToEventIdleState;

/**
 * Every stream is read from the SavedStateHandle or the cast controller. A value restored under
 * the same key takes precedence over the default given here.
 */
public class FullScreenPlayerViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final ChromecastController chromecastController;
    public final PlayerSettings settings;
    public final Analytics analytics;
    public final ReadOnlyState castState;
    public final ReadOnlyState downloadState;
    public final ReadOnlyState skipToEventState;

    public FullScreenPlayerViewModel(
            SavedStateHandle savedStateHandle,
            ChromecastController chromecastController,
            PlayerSettingsImpl settings
    ) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.chromecastController = chromecastController;
        this.analytics = Analytics.INSTANCE;
        this.settings = settings;
        // This cast fails with ClassCastException unless the controller passed in is a
        // ChromecastControllerImpl.
        castState = ((ChromecastControllerImpl) chromecastController).castViewStateFlow;
        // The download and skip-to-event states start idle when nothing is stored under their
        // keys.
        downloadState =
                savedStateHandle.getStateFlow("DOWNLOAD_STATE", DownloadIdleState.INSTANCE);
        skipToEventState =
                savedStateHandle.getStateFlow("SKIP_TO_EVENT_STATE", SkipToEventIdleState.INSTANCE);
    }
}
