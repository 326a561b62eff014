/*
 * Plays a match stream full-screen. rememberPlayer gives one ExoPlayer per composition and
 * context, and K binds it to the VideoSink view model, the caller's callbacks and a PlayerView
 * with overlays. State flows into the player through keyed LaunchedEffects for the media item,
 * volume, speed and quality. Play, pause and seek events flow back out through a Player.Listener.
 * The settings menu only reports choices through onSelect; the player follows a new quality or
 * speed once it comes back in as an argument.
 */
package unnamed

import co.eltemex.domain.models.ui.TeamSide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import co.eltemex.domain.models.ui.Stream
import co.eltemex.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import coil.compose.AsyncImage

/** The full-screen player's video (AppUtils.GameScreen), on Media3's ExoPlayer and PlayerView. */
object tk3 {
    /** Kotlin's equality (Intrinsics.areEqual), under its compiled name. */
    @JvmStatic
    fun V(first: Any?, second: Any?): Boolean = first == second

    /** A leaderboard row's background: its team's colour behind the user's own row ([teamBackground]). */
    @JvmStatic
    fun a0(side: TeamSide?, highlighted: Boolean, composer: pw2, changed: Int): Long = evalIn(composer) { teamBackground(side, highlighted) }

    /** An ExoPlayer for the composition, released when it leaves. */
    @JvmStatic
    @Composable
    fun rememberPlayer(): ExoPlayer {
        val context = LocalContext.current
        // Keyed on the context, so a new context builds a new player. The DisposableEffect below
        // is keyed on that player and releases the old one when the key changes or the composable
        // leaves the composition.
        val player = remember(context) { ExoPlayer.Builder(context).build() }
        DisposableEffect(player) { onDispose { player.release() } }
        return player
    }

    /**
     * Plays [stream]'s video in [player] from [resume], at [quality] and [speed], in a PlayerView
     * whose controller's visibility goes to [onControl] (View visibility); the player's play,
     * pause and seeks go to [onPlay], [onPause] and [onSeek]. Over the video, while [controls]
     * show: [overlay]'s title and score ([onTitleClick]), the quality and speed menu ([onSelect]),
     * share ([onShare]), close ([onExit]), and the optional actions that are given (cast, skip
     * back and forward, download).
     */
    @JvmStatic
    @Composable
    fun K(
        stream: Stream,
        player: ExoPlayer,
        controls: cg4,
        quality: eg5,
        speed: fg5,
        onSeek: (Long) -> Unit,
        onPlay: () -> Unit,
        onControl: (Int) -> Unit,
        onTitleClick: () -> Unit,
        onCast: (() -> Unit)?,
        resume: xv1,
        overlay: x27,
        onSkipBack: (() -> Unit)?,
        onSkipForward: (() -> Unit)?,
        onShare: () -> Unit,
        onDownload: (() -> Unit)?,
        onSelect: (eg5?, fg5?) -> Unit,
        onPause: () -> Unit,
        onExit: () -> Unit,
    ) {
        // The stream's media item, the stored live banners and the sound setting come from the
        // player's view model (VideoSink, DependencyFactory2 case 19).
        val sink = graphViewModel(VideoSink::class)
        // Keyed on stream, so the sink gets the stream once per new stream rather than on every
        // recomposition.
        LaunchedEffect(sink, stream) { sink.setSource(stream) }
        val item by sink.mediaRequest.collectAsState()
        val sinkState by sink.uiState.collectAsState()
        // resume is not a key, so only a new player or a new item reloads. A null item leaves the
        // player as it is. For a new item, positionMs 30000 with playWhenReady false loads it at
        // 30 s, paused.
        LaunchedEffect(player, item) {
            item?.let {
                player.setMediaItem(it, resume.positionMs)
                player.playWhenReady = resume.playWhenReady
                player.prepare()
            }
        }
        LaunchedEffect(player, sinkState.videoVolumeEnabled) {
            // Null means no setting yet and leaves the volume alone. True gives full volume 1f,
            // and false mutes with 0f without pausing.
            sinkState.videoVolumeEnabled?.let { player.volume = if (it) 1f else 0f }
        }
        LaunchedEffect(player, speed) { player.setPlaybackSpeed(speed.speed) }
        LaunchedEffect(player, quality) {
            // Caps only the height: with the width limit at Int.MAX_VALUE, a quality whose
            // maxHeight is 720 lets ExoPlayer pick any track up to 720 pixels tall. Building on
            // the current parameters keeps the other track selection settings.
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setMaxVideoSize(Int.MAX_VALUE, quality.maxHeight).build()
        }
        // rememberUpdatedState lets the listener below, added once per player, call the newest
        // callbacks without being removed and re-added on each recomposition.
        val seek by rememberUpdatedState(onSeek)
        val play by rememberUpdatedState(onPlay)
        val pause by rememberUpdatedState(onPause)
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // isPlaying is false while paused, buffering or ended, so onPause is called
                    // for each of those, not only for a user's pause.
                    if (isPlaying) play() else pause()
                }

                override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                    // Only seeks are reported, with the new position in milliseconds; transitions
                    // between items and other discontinuities are ignored.
                    if (reason == Player.DISCONTINUITY_REASON_SEEK) seek(newPosition.positionMs)
                }
            }
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }
        val visibility by rememberUpdatedState(onControl)
        val scope = rememberCoroutineScope()
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            AndroidView(
                factory = { context ->
                    PlayerView(context).apply {
                        // The factory runs once for the view, and the update block reassigns the
                        // player on later recompositions, so a new player from the caller reaches
                        // the same PlayerView.
                        this.player = player
                        // Controller visibility arrives as a View constant such as View.VISIBLE
                        // and goes to the latest onControl. This lets the caller show or hide the
                        // overlay in step with the built-in controller.
                        setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility(it) })
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { it.player = player },
            )
            // Each banner is drawn only when the sink has one, pinned to opposite corners above
            // the video.
            sinkState.topBanner?.let { AsyncImage(it, stringResource(R.string.player_banner), Modifier.align(Alignment.TopEnd).padding(8.dp).height(48.dp)) }
            sinkState.bottomBanner?.let { AsyncImage(it, stringResource(R.string.player_banner), Modifier.align(Alignment.BottomStart).padding(8.dp).height(48.dp)) }
            // The whole top overlay, settings menu included, leaves the composition while
            // controls.visible is false, so an open menu closes with it.
            if (controls.visible) {
                Column(Modifier.fillMaxWidth().align(Alignment.TopStart).padding(8.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight 1f gives the title column the row's spare width, pushing the
                        // buttons to the end; a tap anywhere on it calls onTitleClick.
                        Column(Modifier.weight(1f).clickable(onClick = onTitleClick)) {
                            overlay.title?.let { Text(it, color = Color.White, style = MaterialTheme.typography.titleMedium) }
                            overlay.subtitle?.let { Text(it, color = Color.White, style = MaterialTheme.typography.bodyMedium) }
                        }
                        // The optional actions appear only when their callback is non-null, and
                        // each button runs that callback directly.
                        onSkipBack?.let { TextButton(it) { Text(stringResource(R.string.player_skip_back), color = Color.White) } }
                        onSkipForward?.let { TextButton(it) { Text(stringResource(R.string.player_skip_forward), color = Color.White) } }
                        SettingsMenu(controls, quality, speed, onSelect)
                        if (stream.isLive) {
                            // The live edge (PlayerStateContinuation kind 1): back to the live stream's default position.
                            TextButton({ scope.launch { runPlayerBody(PlayerStateContinuation(true, player, mutableStateOf(null), null, 1), this) } }) {
                                Text(stringResource(R.string.match_live), color = Color.White)
                            }
                        }
                        // A null setting counts as off, so before it loads the button offers sound
                        // on; a tap asks the sink for the opposite of what is shown.
                        val soundOn = sinkState.videoVolumeEnabled == true
                        TextButton({ sink.setVolumeEnabled(!soundOn) }) {
                            Text(stringResource(if (soundOn) R.string.player_sound_off else R.string.player_sound_on), color = Color.White)
                        }
                        onCast?.let { TextButton(it) { Text(stringResource(R.string.player_cast), color = Color.White) } }
                        onDownload?.let { TextButton(it) { Text(stringResource(R.string.player_download), color = Color.White) } }
                        IconButton(onShare) { Icon(Icons.Filled.Share, stringResource(R.string.share_match), tint = Color.White) }
                        IconButton(onExit) { Icon(Icons.Filled.Close, stringResource(R.string.navigate_back), tint = Color.White) }
                    }
                }
            }
        }
    }

    /** The quality and speed menu: the offered ones, the chosen ones marked. */
    @Composable
    private fun SettingsMenu(controls: cg4, quality: eg5, speed: fg5, onSelect: (eg5?, fg5?) -> Unit) {
        // open survives recomposition. Every pick closes the menu and reports only the changed
        // side, passing null for the other; choosing a speed, for example, calls onSelect(null,
        // speed).
        var open by remember { mutableStateOf(false) }
        Box {
            IconButton({ open = true }) { Icon(Icons.Filled.Settings, stringResource(R.string.player_settings), tint = Color.White) }
            DropdownMenu(open, { open = false }) {
                for (option in controls.qualities) {
                    DropdownMenuItem({ Text(if (option == quality) "✓ ${option.label}" else option.label) }, { onSelect(option, null); open = false })
                }
                for (option in controls.speeds) {
                    DropdownMenuItem({ Text(if (option == speed) "✓ ${option.label}" else option.label) }, { onSelect(null, option); open = false })
                }
            }
        }
    }
}

/** Runs a compiled suspend body of the player (a SuspendLambda of the scope) in [scope]. */
internal suspend fun runPlayerBody(body: Any, scope: CoroutineScope) {
    // Calls body as a suspend function with scope as its only argument and drops its result.
    @Suppress("UNCHECKED_CAST")
    (body as suspend (CoroutineScope) -> Any?)(scope)
}
