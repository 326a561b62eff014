package unnamed

import android.net.Uri
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

// The names PlayerStateFunction's app kinds call (the player's 30-second flag, its dispose and the
// muted looping clip), on Media3 and Compose.

/** The view model's saved state as the player writes its view state. */
class MutatableFlow(@JvmField val handle: SavedStateHandle) {
    fun save(value: Any?, key: String) = handle.set(key, value)
}

/** An immutable list as the compiled media-item code builds one (Guava's ImmutableList). */
class ImmutableArray(private val items: List<Any?>) {
    @JvmField val size: Int = items.size

    fun get(index: Int): Any? = items[index]

    companion object {
        @JvmField val EMPTY = ImmutableArray(emptyList())
    }
}

/** Guava's ImmutableList.of and its empty cursor. */
object ImmutableLists {
    @JvmField val EMPTY_CURSOR = ListCursor(ImmutableArray.EMPTY, 0)

    @JvmStatic
    fun of(item: Any?): ImmutableArray = ImmutableArray(listOf(item))
}

/** A position in an [ImmutableArray]. */
class ListCursor(@JvmField val list: ImmutableArray, @JvmField val index: Int)

/** A media item's local configuration: its uri, mime type, DRM, stream keys, subtitles and image duration. */
class PlaybackLocation(
    @JvmField val uri: Uri,
    @JvmField val mimeType: String?,
    @JvmField val drm: MediaItem.DrmConfiguration?,
    @JvmField val streamKeys: List<*>,
    @JvmField val subtitles: ImmutableArray,
    @JvmField val imageDurationMs: Long,
) {
    companion object {
        /** MediaItem's constructor, through its builder. */
        @JvmStatic
        fun mediaItem(
            mediaId: String,
            clipping: MediaItem.ClippingConfiguration.Builder,
            location: PlaybackLocation,
            live: MediaItem.LiveConfiguration.Builder,
            metadata: MediaMetadata,
            requestMetadata: MediaItem.RequestMetadata,
        ): MediaItem = MediaRequest(
            mediaId, clipping.build(),
            MediaLocation(location.uri, location.mimeType, location.drm, location.streamKeys, emptyList(), location.imageDurationMs),
            live.build(), metadata, requestMetadata,
        )
    }
}

/** The player's dispose (kind 5): the view lets go of the player, which stops. */
class DisposeCallback(
    @JvmField val kind: Int,
    @JvmField val player: ExoPlayer,
    @JvmField val view: PlayerView,
    @JvmField val state: MutableState<*>,
) : DisposableEffectResult {
    override fun dispose() {
        view.player = null
        player.stop()
    }
}

/** The muted clip's dispose (kind 21): its observer goes and the player is released. */
class PlayerDisposeCallback(
    @JvmField val kind: Int,
    @JvmField val player: ExoPlayer,
    @JvmField val observer: VisibilityObserver,
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(observer)
        player.release()
    }
}
