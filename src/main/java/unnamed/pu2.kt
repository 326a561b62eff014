package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import co.eltemex.domain.models.ui.PlayStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The full-screen player's view model (AppUtils.GameScreen): the stream saved under "playStream",
 * else the match of the route's "playStreamId" loaded through [matches] (an error when the route
 * lacks its arguments, the load fails or the stream has no video), where playback resumes
 * ("playbackPosition" in ms, "hasVideoStarted", kept as it plays), the title over the video and
 * whether the player is full screen; the route's video session is tracked on the player
 * ([PlaybackTracker]).
 */
class pu2(private val handle: SavedStateHandle, private val matches: MatchScheduler) : ViewModel() {
    private val state = MutableStateFlow<wu2>(uu2)
    private val overlay = MutableStateFlow(x27(null, null))
    private val fullscreen = MutableStateFlow(true)
    private val attached = MutableStateFlow<Player?>(null)
    private var player: Player?
        get() = attached.value
        set(value) {
            attached.value = value
        }

    /**
     * The route's video session (PlaybackTracker's state): its match, session id, whether its view
     * was already reported ("hasVideoStarted") and the seconds watched; none without the route's
     * arguments.
     */
    @JvmField
    val tracking: PlaybackBridge? = try {
        (FullScreenVideoScreenDestination.INSTANCE.argsFrom(handle) as FullScreenVideoArgs).let { args ->
            PlaybackBridge(0, args.playStreamId, args.videoSessionId, args.hasVideoStarted).also { it.secondsWatched = args.numSecondsWatched }
        }
    } catch (e: IllegalStateException) {
        null
    }
    private var tracker: PlaybackTracker? = null

    /** The stream's load state. */
    @JvmField
    val h: StateFlow<wu2> = state

    /** Where playback resumes. */
    @JvmField
    val i = MutableStateFlow(xv1(handle.get<Number>("playbackPosition")?.toLong() ?: 0L, handle.get<Boolean>("hasVideoStarted") ?: true))

    /** The text over the video. */
    @JvmField
    val n: StateFlow<x27> = overlay

    /** Whether the player is full screen. */
    @JvmField
    val m: StateFlow<Boolean> = fullscreen

    /** The player the screen plays on, from [attach] until [detach]. */
    @JvmField
    val attachedPlayer: StateFlow<Player?> = attached

    /** Loads the saved stream, or the route's match (`GET 2.0/matches/{id}`), which it then keeps. */
    fun load() {
        val saved = handle.get<PlayStream>("playStream")
        if (saved != null) return show(saved)
        val id = try {
            (FullScreenVideoScreenDestination.INSTANCE.argsFrom(handle) as FullScreenVideoArgs).playStreamId
        } catch (e: IllegalStateException) {
            state.value = su2(e)
            return
        }
        viewModelScope.launch {
            val stream = try {
                LiveDataLoader(matches, id, 3)(this) as PlayStream
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.value = su2(e)
                return@launch
            }
            handle["playStream"] = stream
            show(stream)
        }
    }

    private fun show(stream: PlayStream) {
        if (stream.recordingUrl == null) {
            state.value = su2(IllegalStateException("No video to play"))
            return
        }
        val score = if (stream.homeScore != null && stream.awayScore != null) "${stream.homeScore} - ${stream.awayScore}" else null
        overlay.value = x27(stream.matchTitle, score)
        state.value = vu2(stream)
    }

    /** Loads again after [delayMs], then counts the retry in [counter] (the screen's retry key). */
    fun retryLater(counter: MutableIntState, delayMs: Long) {
        viewModelScope.launch {
            delay(delayMs)
            counter.intValue += 1
        }
    }

    /** Follows [player] until [detach]. */
    fun attach(player: Player) {
        this.player = player
        val session = tracking ?: return
        if (player is ExoPlayer) tracker = PlaybackTracker(session, player).also(player::addListener)
    }

    /** Keeps where [player] stopped, and lets it go. */
    fun detach(player: Player) {
        keepPosition()
        tracker?.let(player::removeListener)
        tracker = null
        tracking?.timer?.cancel()
        tracking?.timer = null
        if (this.player === player) this.player = null
    }

    /** Keeps the player's position and state as the resume point. */
    fun keepPosition() {
        val current = player ?: return
        val point = xv1(current.currentPosition, current.playWhenReady)
        i.value = point
        handle["playbackPosition"] = point.positionMs.toInt() // the route's type
        handle["hasVideoStarted"] = point.playWhenReady
        tracking?.let { handle["numSecondsWatched"] = it.secondsWatched }
    }

    fun seekTo(positionMs: Long) {
        i.value = i.value.copy(positionMs = positionMs)
        handle["playbackPosition"] = positionMs.toInt()
    }

    fun play() {
        i.value = i.value.copy(playWhenReady = true)
        handle["hasVideoStarted"] = true
    }

    fun pause() {
        keepPosition()
        i.value = i.value.copy(playWhenReady = false)
        handle["hasVideoStarted"] = false
    }

    fun setFullscreen(value: Boolean) {
        fullscreen.value = value
    }

    /** Shares the stream's link. */
    fun share(context: Context) {
        val stream = (state.value as? vu2)?.stream ?: return
        val url = stream.shareUrl ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(send, stream.matchTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
