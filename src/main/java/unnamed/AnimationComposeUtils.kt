/*
 * Builds a video player screen around an ExoPlayer. PlayerContent unpacks a
 * TimelineVideoPlayerCardParams bundle and forwards its fields, with the caller's callbacks, into
 * PlayerOverlay. It wraps the watch-time callback so that exiting also calls onRetry.
 * PlayerOverlay keeps per-screen state (window info, controls visibility, watch time, saved
 * position) and draws VideoPlayerScreen and then PlayerControls. It drives the player through
 * keyed effects: prepare on customerData, seek and play on playbackRequest, and playWhenReady on
 * autoPlay. When it leaves composition, it stops the watch-time tracker and reports the player's
 * last position through onDismiss.
 */
package unnamed

import android.content.Context
import android.os.Trace
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import co.eltemex.domain.models.ui.Stream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object AnimationComposeUtils {

    @Composable
    fun PlayerContent(
        player: ExoPlayer,
        params: TimelineVideoPlayerCardParams,
        onDismiss: (Long) -> Unit,
        onSkip: () -> Unit,
        onPause: () -> Unit,
        onResume: () -> Unit,
        onSeek: () -> Unit,
        onError: (Any?, Any?) -> Unit,
        onReady: () -> Unit,
        onEnded: () -> Unit,
        onNext: (Boolean) -> Unit,
        action: (Any?, Any?, Any?) -> Unit,
        onClose: (Boolean) -> Unit,
        onRetry: () -> Unit,
        modifier: Modifier,
        onBack: (() -> Unit)?,
        fullscreen: Boolean,
    ) {
        VideoPlayerHelpers.LaunchContextEffect(0, currentComposer)

        // Reading onWatchTime through state means a lambda captured earlier still calls the newest
        // params.onWatchTime rather than the one from its own composition.
        val currentOnWatchTime = rememberUpdatedState(params.onWatchTime)
        // Reports the elapsed watch time first and then calls onRetry. For example, a back press
        // with watchTime at 90000 calls onWatchTime(90000) and then onRetry().
        val onExit: (Long) -> Unit = { watchTime ->
            currentOnWatchTime.value(watchTime)
            onRetry()
        }
        // Both are created only on the first composition, so they keep the onClose passed at that
        // time.
        val onCloseConfirmed = remember { { onClose(true) } }
        val onCloseDismissed = remember { { onClose(false) } }

        PlayerOverlay(
            stream = params.stream,
            player = player,
            producerEnabled = params.producerEnabled,
            upperBanner = params.upperBanner,
            lowerBanner = params.lowerBanner,
            seekToDefaultPosition = params.seekToDefaultPosition,
            customerData = params.customerData,
            autoPlay = params.autoPlay,
            onClose = onClose,
            typefaceResult = params.typefaceResult,
            onDismiss = onDismiss,
            onSkip = onSkip,
            onCloseConfirmed = onCloseConfirmed,
            onError = onError,
            onReady = onReady,
            onHide = {},
            onExit = onExit,
            onPause = onPause,
            onResume = onResume,
            onSeek = onSeek,
            onEnded = onEnded,
            onNext = onNext,
            action = action,
            playbackRequest = params.playbackRequest,
            onCloseRequest = onClose,
            onBack = onBack,
            fullscreen = fullscreen,
        )

        AnimatedVisibility(visible = false) {
            BackHandler(onBack = onCloseDismissed)
        }
    }

    @Composable
    fun PlayerOverlay(
        stream: Stream,
        player: ExoPlayer,
        producerEnabled: Boolean,
        upperBanner: UpperBanner?,
        lowerBanner: LowerBanner?,
        seekToDefaultPosition: Boolean,
        customerData: CustomerData?,
        autoPlay: Boolean,
        onClose: (Boolean) -> Unit,
        typefaceResult: AsyncTypefaceResult,
        onDismiss: (Long) -> Unit,
        onSkip: () -> Unit,
        onCloseConfirmed: () -> Unit,
        onError: (Any?, Any?) -> Unit,
        onReady: () -> Unit,
        onHide: () -> Unit,
        onExit: (Long) -> Unit,
        onPause: (() -> Unit)?,
        onResume: (() -> Unit)?,
        onSeek: (() -> Unit)?,
        onEnded: (() -> Unit)?,
        onNext: ((Boolean) -> Unit)?,
        action: ((Any?, Any?, Any?) -> Unit)?,
        playbackRequest: PlaybackRequest?,
        onCloseRequest: (Boolean) -> Unit,
        onBack: (() -> Unit)?,
        fullscreen: Boolean,
    ) {
        // windowState stays null until the upperBanner effect runs, so the first VideoPlayerScreen
        // call receives null window info.
        val context: Context = LocalContext.current
        val windowState = remember { mutableStateOf<PlayerWindowInfo?>(null) }
        val controlsVisible = remember { mutableStateOf(false) }
        val watchTime = remember { mutableLongStateOf(0L) }
        val position = remember { mutableLongStateOf(0L) }
        // These state wrappers let the long-lived effects, disposal blocks and the remembered back
        // lambda call the newest callbacks instead of the ones from when they were created.
        val currentOnDismiss = rememberUpdatedState(onDismiss)
        val currentOnSkip = rememberUpdatedState(onSkip)
        val currentOnEnded = rememberUpdatedState(onEnded)
        val currentOnExit = rememberUpdatedState(onExit)

        // This runs again whenever upperBanner changes by equality and replaces the window info
        // handed to VideoPlayerScreen.
        LaunchedEffect(upperBanner) {
            windowState.value = PlayerWindowInfo(context, player, upperBanner)
        }

        // Tracks watch time for up to two hours, ticking once per second
        val watchTimeTracker = remember {
            // The limit works out to 120 × 60 × 1000 = 7,200,000 ms and the tick to 1000 ms. Being
            // remembered, the same tracker survives recompositions.
            mutableStateOf(
                WatchTimeTracker(
                    watchTime,
                    120.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
                    1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                )
            )
        }
        // Keyed on Unit, this dispose block runs only when PlayerOverlay leaves composition, not
        // when its inputs change.
        DisposableEffect(Unit) {
            onDispose {
                watchTimeTracker.value.stop()
                windowState.value = null
            }
        }

        // The watch time is read at press time, so a press after the counter reached 5000 passes
        // 5000 to the current onExit.
        val onBackPressed = remember { { currentOnExit.value(watchTime.longValue) } }
        // Because enabled is true, this handler takes back presses for as long as the overlay is
        // composed.
        BackHandler(true, onBackPressed)

        val windowInfo = windowState.value
        PlayerScreenCall.VideoPlayerScreen(
            player,
            true,
            Modifier,
            null,
            stream,
            windowInfo,
            if (producerEnabled) -1 else 3000,
            true,
            lowerBanner,
            seekToDefaultPosition,
            onClose,
            { controlsVisible.value = true },
            onCloseConfirmed,
            onBackPressed,
            onPause,
            onResume,
            onSeek,
            onNext,
            action,
            onCloseRequest,
            onBack,
            fullscreen,
            { _: Any?, _: Any? -> },
        )

        // When the player instance changes or the overlay leaves, onDispose still holds the old
        // player. Its position is saved and sent to onDismiss.
        DisposableEffect(player) {
            onDispose {
                position.longValue = player.currentPosition
                currentOnDismiss.value(position.longValue)
            }
        }
        // This also runs on first composition, so the player is prepared and onSkip fires once
        // before any customerData change.
        LaunchedEffect(customerData) {
            player.prepare()
            currentOnSkip.value()
        }
        // The jump target (the picked event's time, in seconds): PlayerStateCoroutine 4 seeks the
        // player there, then calls onSeek; the effect below plays from it.
        LaunchedEffect(playbackRequest) {
            // A null request becomes NoSeekRequest, and a null onSeek becomes an empty lambda, so
            // the state always holds something callable. The effect's own scope is passed in, so
            // the work is cancelled when playbackRequest changes.
            val request = if (playbackRequest != null) SeekToRequest(playbackRequest.time) else NoSeekRequest
            val onSeekState = MutableStateValue(mutableStateOf<Any?>(onSeek ?: {}))
            runPlayerBody(PlayerStateCoroutine(request, player, onSeekState, null, 4), this)
        }
        // Every non-null request starts playback; a null request leaves the play state as it is.
        LaunchedEffect(playbackRequest) {
            if (playbackRequest != null) {
                player.play()
            }
        }
        // A false autoPlay, including on the first composition, also fires onEnded. The safe call
        // skips this step when onEnded is null.
        LaunchedEffect(autoPlay) {
            player.playWhenReady = autoPlay
            if (!autoPlay) {
                currentOnEnded.value?.invoke()
            }
        }

        // position only changes in the player dispose block above, so the value shown here is the
        // last saved position.
        PlayerControls.Content(
            controlsVisible.value,
            { controlsVisible.value = false },
            position.longValue,
            typefaceResult,
            onError,
            onHide,
            { player.play() },
            null,
            onReady,
        )
    }
}
