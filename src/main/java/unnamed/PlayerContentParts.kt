package unnamed

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import co.eltemex.domain.models.ui.PlayStreamKt
import androidx.compose.foundation.layout.Box
import androidx.media3.exoplayer.ExoPlayer
import co.eltemex.domain.models.ui.Stream
import co.eltemex.domain.models.values.OverlayType
import kotlin.coroutines.Continuation

// The names AnimationComposeUtils' PlayerContent and PlayerOverlay call: the card's banners and
// jump target under the overlay's names, its window info, watch-time tracker and controls, and the
// call into VideoPlayerHelpers.VideoPlayerScreen.

typealias UpperBanner = OverlayType.UpperRight
typealias LowerBanner = OverlayType.LowerBanner

/** A request to play from the card's jump target (the playlist's time). */
typealias PlaybackRequest = PlaylistJumpToTime

/** The card's watch time, reported when the card is left: none is kept for it. */
val TimelineVideoPlayerCardParams.onWatchTime: (Long) -> Unit get() = {}

/** The card plays once it shows. */
val TimelineVideoPlayerCardParams.autoPlay: Boolean get() = true

/** The card's typeface: none loaded. */
val TimelineVideoPlayerCardParams.typefaceResult: AsyncTypefaceResult get() = AsyncTypefaceResult(null)

/** The card's play request: its playlist jump target. */
val TimelineVideoPlayerCardParams.playbackRequest: PlaybackRequest? get() = playlistJumpToTime

/** The window the player's surface shows in: the screen's context, the player and the upper banner. */
class PlayerWindowInfo(@JvmField val context: Context, @JvmField val player: ExoPlayer, @JvmField val banner: UpperBanner?) : SurfaceTarget()

/**
 * The watch time of one showing, in whole [tickMs] ticks up to [capMs]: counted from the tracker's
 * start and written to [watchTime] when [stop] ends it.
 */
class WatchTimeTracker(private val watchTime: MutableLongState, private val capMs: Long, private val tickMs: Long) {
    private val startMs = android.os.SystemClock.elapsedRealtime()

    fun stop() {
        val elapsed = (android.os.SystemClock.elapsedRealtime() - startMs).coerceAtMost(capMs)
        watchTime.longValue += elapsed - elapsed % tickMs
    }
}

/** The overlay's own controls: while shown, a play button that plays and closes them. */
object PlayerControls {
    @Composable
    fun Content(
        visible: Boolean, onDismiss: () -> Unit, position: Long, typefaceResult: AsyncTypefaceResult, onError: (Any?, Any?) -> Unit,
        onHide: () -> Unit, onPlay: () -> Unit, modifier: Modifier?, onReady: () -> Unit,
    ) {
        if (visible) {
            IconButton({ onPlay(); onDismiss() }, modifier ?: Modifier) { Icon(Icons.Filled.PlayArrow, null) }
        }
    }
}

private fun voidCallback(block: (() -> Unit)?): VoidCallback? = block?.let { f -> object : VoidCallback { override fun invoke(): Any? = f() } }

private fun callback1(block: ((Boolean) -> Unit)?): Callback1? = block?.let { f -> object : Callback1 { override fun invoke(p1: Any?): Any? = f(p1 as? Boolean ?: false) } }

/** PlayerOverlay's call of VideoPlayerHelpers.VideoPlayerScreen, its arguments in the screen's types. */
object PlayerScreenCall {
    @Composable
    fun VideoPlayerScreen(
        player: ExoPlayer, isLive: Boolean, modifier: Modifier, sink: VideoSink?, stream: Stream, surfaceTarget: SurfaceTarget?, timeoutMs: Int,
        showControls: Boolean, upperLeft: LowerBanner?, seekToDefaultPosition: Boolean, onAction: (Boolean) -> Unit, onOptionClick: () -> Unit,
        onSecondaryClick: () -> Unit, onPrimaryClick: () -> Unit, onTertiaryClick: (() -> Unit)?, onCastClick: (() -> Unit)?,
        onExtraClick: (() -> Unit)?, onFlagChange: ((Boolean) -> Unit)?, onPlaybackUpdate: ((Any?, Any?, Any?) -> Unit)?,
        onControllerVisibilityChange: (Boolean) -> Unit, onPlaybackEnd: (() -> Unit)?, showThumbnail: Boolean, onSourceChange: (Any?, Any?) -> Unit,
    ) {
        VideoPlayerHelpers.VideoPlayerScreen(
            player, isLive, modifier, sink, stream, surfaceTarget, timeoutMs, showControls,
            // the badges: the view model's stored banners (the card's banner kinds carry no image)
            null, null, callback1(onAction), voidCallback(onOptionClick),
            voidCallback(onSecondaryClick), voidCallback(onPrimaryClick), voidCallback(onTertiaryClick), voidCallback(onCastClick),
            voidCallback(onExtraClick), callback1(onFlagChange),
            onPlaybackUpdate?.let { f -> object : ActionFunction { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = f(p1, p2, p3) } },
            callback1(onControllerVisibilityChange), voidCallback(onPlaybackEnd), showThumbnail,
            object : CommandFunction { override fun invoke(p1: Any?, p2: Any?): Any? = onSourceChange(p1, p2) },
            currentComposer, 0, 0, 0, 0,
        )
    }
}

/**
 * The match details' inline player: the first commit's card (AnimationComposeUtils.PlayerContent)
 * over the match's stream, with the match state's broadcast status, producer flag, download and
 * skip states. [onExit] leaves the card (back); [jumpTo] is the picked event's time, where it plays from;
 * [onPosition] gets the player's position (ms) as the screen's player reports it (VideoPlayerScreen's playback update).
 */
object MatchInlinePlayer {
    @Composable
    fun Card(
        stream: co.eltemex.domain.models.ui.PlayStream, broadcastStatus: co.eltemex.domain.models.values.BroadcastStatus, producerEnabled: Boolean,
        downloadingState: DownloadingState, skipToEventState: SkipToEventState, jumpTo: PlaylistJumpToTime? = null, onPosition: ((Long) -> Unit)? = null, onExit: () -> Unit,
    ) {
        val player = tk3.rememberPlayer()
        val params = TimelineVideoPlayerCardParams(
            PlayStreamKt.toStream(stream), broadcastStatus, producerEnabled, CustomerData(), null, null,
            downloadingState, skipToEventState, false, jumpTo,
        )
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
            AnimationComposeUtils.PlayerContent(
                player, params, {}, {}, {}, {}, {}, { _, _ -> }, {}, {}, {}, { _, _, position -> onPosition?.invoke(position as Long) }, {}, onExit, Modifier, null, true,
            )
            // the sponsor overlays over the video (ClubOverlayContent mode 1): the stored live banners,
            // the leaderboard (bottom banner) lower left, the corner banner (top banner) upper right
            val banners = graphViewModel(VideoSink::class).uiState.collectAsState().value
            constraintLayout(Modifier.matchParentSize()) { tracker, scope, onHelpersChanged ->
                ClubOverlayContent(
                    tracker, OverlayScope(scope), object : VoidCallback { override fun invoke(): Any? = onHelpersChanged() },
                    UpperLeft(banners.bottomBanner != null, banners.bottomBanner), UpperRight(banners.topBanner != null, banners.topBanner),
                )
            }
        }
    }
}
