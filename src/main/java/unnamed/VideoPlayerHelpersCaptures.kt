package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import coil.compose.AsyncImage
import co.eltemex.domain.models.ui.Stream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The names VideoPlayerHelpers.VideoPlayerScreen calls (its effect and listener captures, its
// state and layout helpers), handing on to Compose, Media3 and the app's bodies.

/** The slot table's "nothing remembered yet" marker. */
object CompositionSentinels {
    @JvmField val empty: Any? = Composer.Empty
}

/**
 * The player's context effects (LaunchContextEffect's three variants, kinds 3 to 5). The first
 * commit holds no body for these kinds, so the effect keeps nothing and releases nothing.
 */
class ContextEffect(@JvmField val context: Context, @JvmField val kind: Int) : Callback1 {
    override fun invoke(p1: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() = Unit
    }
}

/** The cast controller's local (the main activity provides the graph's CastViewModel). */
object LocalHolder2 {
    @JvmStatic
    fun local(): CompositionLocal<*> = AppLocals.LocalChromecastController
}

object LifecycleOwner2 {
    @JvmField val local = LocalLifecycleOwner
}

/** The saved play-when-ready flag (kind 7): playback is wanted until a pause keeps the player's own. */
class SavedStateInit(@JvmField val kind: Int) : VoidCallback {
    override fun invoke(): Any? = mutableStateOf(true)
}

/** The theme's colours the player reads: the spinner's tint. */
object ColorPalettes {
    @JvmField val local = staticCompositionLocalOf { ColorPalette(Color.Gray.value.toLong(), Color.Gray.value.toLong(), Color.White.value.toLong()) }
}

/** A focus requester the player's box is focused through (FocusEffect 17). */
class FocusHandle {
    @JvmField val requester = FocusRequester()
}

object FocusModifiers {
    @JvmStatic
    fun focusRequester(modifier: Modifier, handle: FocusHandle): Modifier = modifier.focusRequester(handle.requester)
}

/**
 * FocusEffect 17, the player's focus effect: the first commit holds no body for it, so the box is
 * left to take focus as the user moves it there (its key handler gets keys once it has it).
 */
class FocusEffect(@JvmField val kind: Int, @JvmField val continuation: Any?, @JvmField val handle: FocusHandle) : CommandFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** The player's key handler: the first commit gives it no key of its own, so every key goes on to the view. */
class KeyEventHandler(@JvmField val landscape: Boolean, @JvmField val player: ExoPlayer) : Callback1 {
    override fun invoke(p1: Any?): Any? = false
}

/** The overlay flag's effect (kind 18): the overlays show while the view model has an overlay event to show. */
class OverlayEffect(
    @JvmField val viewModel: VideoSink,
    @JvmField val showOverlay: State<*>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : CommandFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? = callSuspend(p2 as Continuation<*>) {
        viewModel.overlayEvents.collect { (showOverlay as MutableState<Any?>).value = it.visible }
        Unit
    }
}

/** An event overlay the view model asks for over the time bar; nothing shows while [visible] is false. */
data class OverlayEvent(@JvmField val visible: Boolean, @JvmField val payload: Any?)

/** The controller's visibility kept in the view model's state and passed to [onChange]. */
class VisibilityListener(
    @JvmField val kind: Int,
    @JvmField val onChange: Callback1?,
    @JvmField val visible: MutableState<Boolean>,
) : PlayerView.ControllerVisibilityListener {
    override fun onVisibilityChanged(visibility: Int) {
        visible.value = visibility == View.VISIBLE
        onChange?.invoke(visibility)
    }
}

object ViewVisibility {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}

object Dimensions {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/** The time bar's scrub listener: while the user scrubs, the controller stays shown. */
class ScrubListener(@JvmField val viewModel: VideoSink) : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        viewModel.controllerVisible.value = true
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) = Unit

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) = Unit
}

/** A control's click: its callback, when the caller gave one. */

/** A control's click that acts on the player: the live option (kind 1) runs its callback. */
class PlayerClickListener(@JvmField val kind: Int, @JvmField val player: ExoPlayer, @JvmField val callback: VoidCallback?) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.invoke()
    }
}

/** The cast button: its route selector is the remote-playback category. */
object CastButtons {
    @JvmStatic
    fun setUp(context: Context, button: MediaRouteButton) {
        button.routeSelector = MediaRouteSelector.Builder().addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build()
    }
}

/** The sound toggle's state (PlayerControlClickListener's). */
class FlagHolder {
    @JvmField var enabled: Boolean = false
}

/**
 * The player's actions: kind 1 the live edge (PlayerStateContinuation kind 1, as the full-screen
 * player runs it), kind 2 the AndroidView's update (the view plays [target], the player).
 */
class PlayerAction(@JvmField val target: Any?, @JvmField val kind: Int) : Callback1 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> MainScope().launch { runPlayerBody(PlayerStateContinuation(true, target as ExoPlayer, mutableStateOf(null), null, 1), this) }
            else -> (p1 as PlayerView).player = target as ExoPlayer
        }
        return Unit
    }
}

/** The AndroidView's factory: the PlayerView the screen built. */
class ViewFactory(@JvmField val view: PlayerView, @JvmField val kind: Int) : Callback1 {
    override fun invoke(p1: Any?): Any? {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }
}

/**
 * The source effect: a media item (VideoSink's, from SuspendDispatcher 13) goes to the player,
 * which prepares it.
 */
class SourceEffect(
    @JvmField val request: State<*>,
    @JvmField val player: ExoPlayer,
    @JvmField val context: Context,
    @JvmField val stream: Stream?,
    @JvmField val onSourceChange: CommandFunction?,
    @JvmField val view: PlayerView,
    @JvmField val aspectRatio: Any?,
    @JvmField val continuation: Any?,
) : CommandFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val item = request.value as MediaItem? ?: return Unit
        player.setMediaItem(item)
        player.prepare()
        return Unit
    }
}

/**
 * The view's effects: kind 19 the resize mode and the sound (PlayerStateCoroutine 19: the stored
 * sound setting, on or off), kind 20 the surface's target.
 */
class ViewEffect(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : CommandFunction {
    constructor(first: Any?, second: Any?, continuation: Any?, kind: Int) : this(first, second, null, continuation, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // the first commit's body: PlayerStateCoroutine 19, over the player's state as it is now
            19 -> return PlayerStateCoroutine(first, second, MutableStateValue(mutableStateOf((third as State<*>).value)), null, 19).invoke(p1, p2)
            else -> (first as SurfaceTarget?)?.attach(second as PlayerView)
        }
        return Unit
    }
}

/** What the player's surface is shown to (the caller's window info); it keeps the view it is attached to. */
open class SurfaceTarget {
    @JvmField var view: PlayerView? = null

    fun attach(view: PlayerView) {
        this.view = view
    }
}

/** The controller's hide timeout, applied again when it changes. */
class TimeoutEffect(@JvmField val view: PlayerView, @JvmField val timeoutMs: Int, @JvmField val continuation: Any?) : CommandFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        view.controllerShowTimeoutMs = timeoutMs
        return Unit
    }
}

/** The upper-left badge over the video: whether it shows, and its image. */
class Callback2(@JvmField val visible: Boolean, @JvmField val url: String?) : OverlayPosition(0) {
    override fun getUrl(): String? = url

    override fun isVisible(): Boolean = visible
}

/** The live option's visibility, applied again when the match's live flag changes. */
class LiveEffect(@JvmField val view: PlayerView, @JvmField val isLive: Boolean, @JvmField val continuation: Any?, @JvmField val kind: Int) : CommandFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        view.findViewById<View>(2131362104)?.let { ViewVisibility.setVisible(it, isLive) }
        return Unit
    }
}

/**
 * The player with the screen's lifecycle: the first commit's body, PlayerLifecycleContinuation 3
 * (paused, its play-when-ready flag kept, and stopped on pause and stop; resumed with the kept flag
 * on resume). Nothing runs before the first event arrives.
 */
class LifecycleEffect(
    @JvmField val view: PlayerView,
    @JvmField val player: ExoPlayer,
    @JvmField val lifecycle: State<*>,
    @JvmField val savedState: MutableState<Any?>,
    @JvmField val firstFrame: MutableState<Any?>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : CommandFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (lifecycle.value == null) return Unit
        @Suppress("UNCHECKED_CAST")
        return PlayerLifecycleContinuation(view, player, lifecycle, savedState, firstFrame as MutableState<*>, null, 3).invoke(p1, p2)
    }
}

/**
 * The player's listener for as long as the screen shows it: its error, the video's aspect ratio,
 * the first frame, the end, and each change of state to [onUpdate].
 */
class PlaybackListenerEffect(
    @JvmField val player: ExoPlayer,
    @JvmField val onUpdate: ActionFunction?,
    @JvmField val overlayState: State<*>,
    @JvmField val context: Context,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val aspectRatio: MutableState<Float>,
    @JvmField val onEnd: VoidCallback?,
    @JvmField val firstFrame: MutableState<Any?>,
) : Callback1 {
    override fun invoke(p1: Any?): Any? {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                errorState.value = error
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                if (videoSize.height > 0) aspectRatio.value = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
            }

            override fun onRenderedFirstFrame() {
                firstFrame.value = true
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) errorState.value = null
                if (playbackState == Player.STATE_ENDED) onEnd?.invoke()
                onUpdate?.invoke(player, playbackState, player.currentPosition)
            }

            // the position also when it jumps (a seek) and when playback starts or stops
            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                onUpdate?.invoke(player, player.playbackState, newPosition.positionMs)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                onUpdate?.invoke(player, player.playbackState, player.currentPosition)
            }
        }
        player.addListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() = player.removeListener(listener)
        }
    }
}

/** The player's dispose effects: PlayerStateFunction's kinds (1 the first-seconds flag, 2 the release). */
class DisposeEffect(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) : Callback1 {
    override fun invoke(p1: Any?): Any? = PlayerStateFunction(kind, first, second, third).invoke(p1)
}

/** A pan offset, packed as Compose's Offset. */
class OffsetValue(@JvmField val packed: Long)

/** A size, packed as Compose's IntSize (the width in the upper 32 bits). */
class SizeValue(@JvmField val packed: Long)

/** The video's size as laid out, kept in the size state. */
class SizeCallback(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : Callback1 {
    override fun invoke(p1: Any?): Any? {
        state.value = SizeValue((p1 as IntSize).packedValue)
        return Unit
    }
}

/** The zoom and pan of the video (kind 5) and of its overlays (kind 4). */
class LayerTransform(@JvmField val scale: State<*>, @JvmField val offset: State<*>, @JvmField val kind: Int) : Callback1 {
    override fun invoke(p1: Any?): Any? {
        val layer = p1 as GraphicsLayerScope
        val s = scale.value as Float
        val o = Offset((offset.value as OffsetValue).packed)
        layer.scaleX = s
        layer.scaleY = s
        layer.translationX = o.x
        layer.translationY = o.y
        return Unit
    }
}

/** A pointer-input block of the player. */
interface PointerBlock {
    suspend fun run(scope: PointerInputScope)
}

object PointerInputs {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, block: PointerBlock): Modifier = modifier.pointerInput(key) { block.run(this) }
}

/** Pinch-zoom (1x to 4x) and pan of the video, within its size. */
class TransformGestures(
    @JvmField val view: PlayerView,
    @JvmField val scale: MutableState<Any?>,
    @JvmField val offset: MutableState<Any?>,
    @JvmField val size: State<*>,
) : PointerBlock {
    override suspend fun run(scope: PointerInputScope) {
        scope.detectTransformGestures { _, pan, zoom, _ ->
            val newScale = ((scale.value as Float) * zoom).coerceIn(1f, 4f)
            val packed = (size.value as SizeValue).packed
            val maxX = ((packed shr 32).toInt()) * (newScale - 1) / 2
            val maxY = (packed.toInt()) * (newScale - 1) / 2
            val old = Offset((offset.value as OffsetValue).packed)
            scale.value = newScale
            offset.value = OffsetValue(Offset((old.x + pan.x).coerceIn(-maxX, maxX), (old.y + pan.y).coerceIn(-maxY, maxY)).packedValue)
        }
    }
}

/** A tap shows the controller, or hides it when it shows. */
class TapGestures(@JvmField val kind: Int, @JvmField val view: PlayerView) : PointerBlock {
    override suspend fun run(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { if (view.isControllerFullyVisible) view.hideController() else view.showController() })
    }
}

object Boxes {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxLayout.measurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    @Composable
    fun box(modifier: Modifier) = Box(modifier)
}

object Materializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** The stream's thumbnail over the player until its first frame (kind 9). */
class ThumbnailContent(@JvmField val url: String?, @JvmField val kind: Int) {
    @JvmField
    val block: @Composable AnimatedVisibilityScope.() -> Unit = {
        AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

/** The badges over the video: the upper-left and upper-right images, each while it is visible. */
object VideoOverlay {
    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic
    @Composable
    fun badges(modifier: Modifier, upperLeft: Callback2?, upperRight: UpperRight?) {
        Box(modifier) {
            if (upperLeft != null && upperLeft.isVisible) {
                AsyncImage(upperLeft.url, null, Modifier.align(Alignment.TopStart).padding(8.dp).size(64.dp))
            }
            if (upperRight != null && upperRight.isVisible) {
                AsyncImage(upperRight.url, null, Modifier.align(Alignment.TopEnd).padding(8.dp).size(64.dp))
            }
        }
    }
}


/** The view-model lookup's factory (ComposeHelpers2.currentScope). */
class HostHolder(@JvmField val factory: ViewModelProvider.Factory)

class ViewModelCreationExtras(@JvmField val extras: CreationExtras)

class ClassRef(@JvmField val type: Class<out ViewModel>) {
    companion object {
        @JvmStatic
        fun of(type: Class<out ViewModel>) = ClassRef(type)
    }
}

/** lifecycle-viewmodel-compose's viewModel(): the owner's view model of the class, made by the host's factory. */
object ViewModelFactory {
    @JvmStatic
    fun resolve(type: ClassRef, owner: ViewModelStoreOwner, host: HostHolder, extras: ViewModelCreationExtras, composer: Composer): ViewModel =
        ViewModelProvider.create(owner.viewModelStore, host.factory, extras.extras).get(type.type)
}

/** Composables of the inline player, for its Java callers. */
object VideoPlayerParts {
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The latest event of [lifecycle] (the events up to its state replay as the observer is added). */
    @Composable
    fun lifecycleEvents(lifecycle: Lifecycle): State<Lifecycle.Event?> {
        val state = remember(lifecycle) { mutableStateOf<Lifecycle.Event?>(null) }
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event -> state.value = event }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
        return state
    }

    /** The event overlay over the time bar: the event's text above the bar's top. */
    @Composable
    fun EventOverlay(payload: Any?, positionMs: Long, width: Int, top: Int, modifier: Modifier?) {
        if (payload != null) Text(payload.toString(), (modifier ?: Modifier).offset { IntOffset(0, top) }, color = Color.White)
    }

    /** The player's position in seconds, given to [callback] each second while the player plays. */
    @Composable
    fun positionTicks(player: ExoPlayer, callback: Callback1) {
        val current = rememberUpdatedState(callback)
        val playing = remember(player) { mutableStateOf(player.isPlaying) }
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    playing.value = isPlaying
                }
            }
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }
        LaunchedEffect(player, playing.value) {
            while (playing.value) {
                current.value.invoke(player.currentPosition / 1000)
                delay(1000)
            }
        }
    }
}

object StateHelpers {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** The first-seconds flag's ticks (PlayerStateFunction 1): the player's position each second. */
    @JvmStatic
    @Composable
    fun disposableEffect(player: ExoPlayer, callback: Callback1) = VideoPlayerParts.positionTicks(player, callback)
}

/**
 * The inline player's effect blocks (EffectBlock's kinds): 4 the screen's stream becomes the view
 * model's source, 5 the local player pauses while the match is cast, 6 the first-seconds flag goes
 * to the caller's callback.
 */
object PlayerEffectBlocks {
    @JvmStatic
    fun run(kind: Int, first: Any?, second: Any?) {
        when (kind) {
            4 -> (first as VideoSink).setSource(second as Stream?)
            5 -> if ((second as State<*>).value == true) (first as PlayerView).player?.pause()
            else -> (first as Callback1?)?.invoke((second as State<*>).value)
        }
    }
}
