package unnamed

import co.eltemex.domain.models.recording.RecordingCues
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import overlay.OverlayViewState

/**
 * Case 16: a recorded stream's cues ([streamId]'s score, period and overlay cues) loaded into the
 * scoreboard's saved state (clearing an earlier error), or the failure's message into its view
 * state. [completion] is the slot of a compiled suspend lambda; the call passes null.
 */
class CoroutineSwitch(
    private val viewModel: ScoreboardViewModel,
    private val streamId: String,
    completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.store
        viewModel.scope.fetchRecordingCues(ListQuery(streamId)).fold(
            { cues: RecordingCues ->
                store["SCORE_CUES_HANDLE"] = ArrayList(cues.scoreCues)
                store["TIME_CUES_HANDLE"] = ArrayList(cues.timeCues)
                store["AD_CUES_HANDLE"] = ArrayList(cues.adCues)
                store["VIEW_STATE_HANDLE"] = (viewModel.viewStateHandle.value as OverlayViewState).copy(error = null)
            },
            { error ->
                store["VIEW_STATE_HANDLE"] = (viewModel.viewStateHandle.value as OverlayViewState).copy(error = error.message)
            },
        )
    }
}
