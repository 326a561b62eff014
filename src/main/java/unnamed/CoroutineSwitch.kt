package unnamed

import co.eltemex.domain.models.recording.RecordingCues
import co.eltemex.domain.models.ui.LiveBanners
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
    /** Case 15: the banners shown at the player's position, kept as the live banners. */
    private var banners: LiveBanners? = null

    constructor(viewModel: ScoreboardViewModel, banners: LiveBanners, completion: Continuation<*>?, caseIndex: Int) : this(viewModel, "", completion, caseIndex) {
        this.banners = banners
    }

    override suspend fun invoke(scope: CoroutineScope) {
        banners?.let { viewModel.eventSource.saveLiveBanners(it); return }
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
