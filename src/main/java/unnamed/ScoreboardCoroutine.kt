package unnamed

import co.eltemex.domain.models.recording.AdRecordingCue
import co.eltemex.domain.models.recording.ScoreRecordingCue
import co.eltemex.domain.models.recording.TimeRecordingCue
import co.eltemex.domain.models.ui.LiveBanners
import co.eltemex.domain.models.values.OverlayType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import overlay.BannerState
import overlay.OverlayState
import overlay.OverlayViewState

/**
 * The scoreboard's jobs while a stream plays. Case 0 follows the player's position through
 * CueStateUpdateLambda's case 0 (the cues at or before it, the game clock there, the banners shown,
 * kept as the live banners too). Case 1 follows the current score cue into the board's
 * scores. [completion] is the slot of a compiled suspend lambda; the call passes null.
 */
class ScoreboardCoroutine(
    private val viewModel: ScoreboardViewModel,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (caseIndex == 0) {
            @Suppress("UNCHECKED_CAST")
            val sync = CueStateUpdateLambda(viewModel, null) as suspend (Any?) -> Any? // the first commit's cue sync (its case 0)
            viewModel.currentPositionHandle.collect { sync(it) }
        } else {
            viewModel.currentScoreCueHandle.collect { cue ->
                val score = cue as ScoreRecordingCue?
                val state = viewModel.viewStateHandle.value as OverlayViewState
                viewModel.store["VIEW_STATE_HANDLE"] = OverlayViewState.copy(
                    state, null, null, null, false, null, score?.home, null, score?.away, null, null, false, false, null, 16223,
                )
            }
        }
    }
}
