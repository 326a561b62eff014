package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import co.eltemex.domain.models.ui.Stream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The inline player's view model (DependencyFactory2 case 19): the player's state under "VIEW_STATE"
 * (the stored live banners and the sound setting, loaded by LiveBannersLoader cases 2 and 3), the
 * source the screen plays (a uri or the stream's video) and the media item made from it
 * (LiveBannersLoader 0 through SuspendDispatcher 13), and whether the controller shows.
 */
class VideoSink(
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val remoteConfig: RemoteConfigHolder,
    preferences: DataStorePreferencesRepository,
) : ViewModel() {
    @JvmField val bannersStore = LiveBannersStore(preferences)

    @JvmField val stateStore = MutatableFlow(savedStateHandle)

    @JvmField val viewState = VideoSinkStateView(savedStateHandle.getStateFlow("VIEW_STATE", VideoSinkState()))

    /** What the player is asked to play; distinct values become media items. */
    @JvmField val sourceFlow: MutableStateFlow<AppState> = MutableStateFlow(AppState(null, null))

    @JvmField val mediaFlow = MediaFlow()

    @JvmField val mediaRequest: StateFlow<MediaItem?> = mediaFlow.flow

    @JvmField val uiState: StateFlow<VideoSinkState> = viewState.state

    @JvmField val controllerVisible: MutableState<Boolean> = mutableStateOf(false)

    /** The event overlay the screen shows over the time bar; none until one is asked for. */
    @JvmField val overlayEvents: MutableStateFlow<OverlayEvent> = MutableStateFlow(OverlayEvent(false, null))

    init {
        launchLoader(0)
        launchLoader(2)
        launchLoader(3)
    }

    private fun launchLoader(caseIndex: Int) {
        viewModelScope.launch { runPlayerBody(LiveBannersLoader(this@VideoSink, null, caseIndex), this) }
    }

    /** The stream (or a clip's uri) that the player plays. */
    fun setSource(stream: Stream?, uri: Uri? = null) {
        sourceFlow.value = AppState(uri, stream)
    }

    /** Forgets the stored live banners (LiveBannersLoader 1). */
    fun clearBanners() = launchLoader(1)

    /** The sound toggle: kept under PLAYER_VOLUME_ON, so the next start reads it back (LiveBannersLoader 3). */
    fun setVolumeEnabled(enabled: Boolean) {
        viewModelScope.launch {
            bannersStore.repository.dataStore.edit { it[DataStorePreferencesRepository.playerVolumeOnKey] = enabled }
            launchLoader(3)
        }
    }
}

/** The screen's source: a clip's uri, else the stream's video URL. */
data class AppState(@JvmField val uri: Uri?, @JvmField val stream: Stream?)

/**
 * The player's state: the live banners over the video, whether playback is within its first 30
 * seconds (PlayerStateFunction 1) and whether the sound is on.
 */
data class VideoSinkState(
    @JvmField val fullscreen: Boolean = false,
    @JvmField val topBanner: String? = null,
    @JvmField val bottomBanner: String? = null,
    @JvmField val withinFirstSeconds: Boolean? = null,
    @JvmField val videoVolumeEnabled: Boolean? = null,
) : java.io.Serializable {
    /** The sound toggle's starting state (the stored sound setting). */
    @JvmField val initialToggle: Boolean? = videoVolumeEnabled

    /** The badges' images over the video: the stored live banners. */
    @JvmField val upperLeftText: String? = topBanner
    @JvmField val upperRightText: String? = bottomBanner

    companion object {
        /** The data class copy as compiled: a set bit in [mask] keeps the field's old value. */
        @JvmStatic
        fun copyWith(source: VideoSinkState, fullscreen: Boolean, topBanner: String?, bottomBanner: String?, withinFirstSeconds: Boolean?, videoVolumeEnabled: Boolean?, mask: Int): VideoSinkState =
            VideoSinkState(
                if (mask and 1 != 0) source.fullscreen else fullscreen,
                if (mask and 2 != 0) source.topBanner else topBanner,
                if (mask and 4 != 0) source.bottomBanner else bottomBanner,
                if (mask and 8 != 0) source.withinFirstSeconds else withinFirstSeconds,
                if (mask and 16 != 0) source.videoVolumeEnabled else videoVolumeEnabled,
            )
    }
}

/** The saved state's flow, read as `viewState.state`. */
class VideoSinkStateView(@JvmField val state: StateFlow<VideoSinkState>) {
    @JvmField val flow: StateFlow<VideoSinkState> = state
}

/** The media item the player is given; SuspendDispatcher 13 emits into it with its caller's continuation. */
class MediaFlow {
    @JvmField val flow = MutableStateFlow<MediaItem?>(null)

    fun emit(request: Any?, continuation: Continuation<*>): Any? {
        flow.value = request as MediaItem?
        return kotlin.Unit
    }
}

/** Stores a value under [key] in the saved state. */
fun SavedStateHandle.save(value: Any?, key: String) = set(key, value)
