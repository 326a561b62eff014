package unnamed

import android.content.Context
import co.eltemex.domain.models.values.ClipBaseUrlParams
import co.eltemex.domain.models.values.ClipScoreboardParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * Downloads the clip of [base] (its video between the two times) with the system's download
 * manager as [title], and follows it through EffectSuspendLambda 1: the match details' download
 * state takes the clip, the returned state its progress and status; no download known resets it.
 */
fun PlaybackBridge2.downloadClip(context: Context, base: ClipBaseUrlParams, params: ClipScoreboardParams, title: String): DownloadState {
    val tracker = DownloadTracker(context, downloadManager)
    val state = DownloadState(
        tracker, downloadManager, ExecutorHolder(Dispatchers.IO.asExecutor()), stateUpdater as MatchStateUpdater,
        ResetAction { stateUpdater({ s: MatchDetailsViewState -> s.copy(downloadingState = DownloadingStates.IDLE) }) },
    )
    val url = "${base.hlsManifest}?start=${base.startTime.value}&end=${base.endTime.value}"
    subscription = Subscription(tracker.enqueue(base, params, url, title))
    @Suppress("UNCHECKED_CAST")
    val follow = EffectSuspendLambda(state, base, params, title, null, 1) as suspend CoroutineScope.() -> Unit
    LaunchHelper.launch(scope, null, null, follow, 3)
    download = state
    return state
}
