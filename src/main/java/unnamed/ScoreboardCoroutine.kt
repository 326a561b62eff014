package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The scoreboard's jobs while a stream plays. Case 0 follows the player's position through
 * CueStateUpdateLambda's case 0 (the cues at or before it, the game clock there, the banners shown,
 * kept as the live banners too). Case 1 follows the current score cue into the board's scores
 * through CaseLambda 20. [completion] is the slot of a compiled suspend lambda; the call passes null.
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
            // The first commit's body for each cue: CaseLambda 20 writes its scores into the board.
            @Suppress("UNCHECKED_CAST")
            viewModel.currentScoreCueHandle.collectLatest(CaseLambda(20, null, viewModel) as suspend (Any?) -> Unit)
        }
    }
}
