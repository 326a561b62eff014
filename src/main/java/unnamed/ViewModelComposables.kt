package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import co.eltemex.featurevideoplayer.fullscreen.FullScreenPlayerViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

/** The full-screen player's screen (full_screen_video_screen, FullScreenVideoScreenDestination). */
object ViewModelComposables {
    /**
     * The full-screen player ([AppUtils.GameScreen]) of the route's stream, from the route's
     * position. Leaving it goes back with where the video was (ms) as the screen's result.
     *
     * @param navigator the app's navigator (no route leaves this screen but back)
     * @param resultNavigator compose-destinations' result-back navigator of this destination
     * @param viewModel kept for the screen's restarts; the screen's own comes from the owner, made by the activity's factory with the entry's arguments
     * @param modifier the screen's modifier; null: none
     */
    @JvmStatic
    @Composable
    fun ProvideViewModel(navigator: DestinationsNavigator, resultNavigator: ResultBackNavigator<Int>, viewModel: pu2?, modifier: Modifier?) {
        // The screen's cast, download and skip-to-event states (FullScreenPlayerViewModel), on the app's CastViewModel.
        val states = graphViewModel(FullScreenPlayerViewModel::class)
        val model = viewModel ?: graphViewModel(pu2::class) // the route's pu2, the one the screen gets from the same owner
        // An event skipped to (its time in s, kept by CaseLambda 10): PlayerStateCoroutine 18 seeks the
        // attached player there, then keeps the player's position as the resume point.
        val skip = states.skipToEventState.collectAsState().value
        val player = model.attachedPlayer.collectAsState().value
        LaunchedEffect(skip, player) {
            val command = if (skip is LongValue2) PlaybackSeekCommand(skip.value.toInt()) else PlaybackIdleCommand
            val onSeek = MutableStateValue(mutableStateOf<Any?>({ model.keepPosition() }))
            if (player is ExoPlayer) runPlayerBody(PlayerStateCoroutine(command, player, onSeek, null, 18), this)
        }
        val onAction = object : ne6 {
            override fun invoke(point: Any?) = resultNavigator.navigateBack((point as xv1).positionMs.toInt())
        }
        // the first commit's screen: the route's pu2 from the owner (the activity's factory), AppUtils.GameScreen in a Scaffold
        BaseEncoder.ViewModelScreen(null, onAction, wv4(modifier ?: Modifier), viewModel, pw2(currentComposer), 0)
    }
}
