package unnamed

import co.eltemex.domain.models.recording.AdRecordingCue
import co.eltemex.domain.models.recording.ScoreRecordingCue
import co.eltemex.domain.models.recording.TimeRecordingCue
import co.eltemex.domain.models.ui.LiveBanners
import co.eltemex.domain.models.values.OverlayType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import overlay.BannerState
import overlay.OverlayState
import overlay.OverlayViewState

/**
 * The scoreboard's jobs while a stream plays. Case 0 follows the player's position: the score, time
 * and overlay cues at or before it become the current cues, the game clock there, and the banners
 * shown (kept as the live banners too). Case 1 follows the current score cue into the board's
 * scores through CaseLambda 20. [completion] is the slot of a compiled suspend lambda; the call passes null.
 */
class ScoreboardCoroutine(
    private val viewModel: ScoreboardViewModel,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (caseIndex == 0) {
            viewModel.currentPositionHandle.collect { onPosition(scope, (it as Number).toLong()) }
        } else {
            // The first commit's body for each cue: CaseLambda 20 writes its scores into the board.
            @Suppress("UNCHECKED_CAST")
            viewModel.currentScoreCueHandle.collectLatest(CaseLambda(20, null, viewModel) as suspend (Any?) -> Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onPosition(scope: CoroutineScope, position: Long) {
        val store = viewModel.store
        store["CURRENT_SCORE_CUE_HANDLE"] = (viewModel.scoreCuesHandle.value as List<ScoreRecordingCue>).lastOrNull { it.streamTime <= position }
        val timeCue = (viewModel.timeCuesHandle.value as List<TimeRecordingCue>).lastOrNull { it.streamTime <= position }
        store["CURRENT_TIME_CUE_HANDLE"] = timeCue
        val clock = TimeCueUtils.gameClockAt(timeCue, position)
        store["VIEW_STATE_HANDLE"] = OverlayViewState.copy(
            viewModel.viewStateHandle.value as OverlayViewState,
            null, position, clock, false, null, null, null, null, null, null, false, clock != null, null, 14329,
        )
        val adCues = viewModel.adCuesHandle.value as List<AdRecordingCue>
        fun bannerAt(type: Class<out OverlayType>) = adCues.lastOrNull { type.isInstance(it.adType) && it.streamTime <= position }
            .let { BannerState(it?.isVisible ?: false, it?.url) }
        val lower = bannerAt(OverlayType.LowerBanner::class.java)
        val upperRight = bannerAt(OverlayType.UpperRight::class.java)
        store["OVERLAY_STATE_HANDLE"] = OverlayState.copy(
            viewModel.overlayStateHandle.value as OverlayState, false, lower, upperRight, adCues.map { it.id }, 1,
        )
        scope.launch { viewModel.eventSource.saveLiveBanners(LiveBanners(upperRight.banner, lower.banner)) }
    }
}
