package unnamed

import androidx.lifecycle.viewModelScope
import co.eltemex.data.models.api.veolive.requests.PlayerHeatmapRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * What HeatmapLoader takes from the match details: its kind 0 runs on the view model's state and
 * fetches through the build's suspend data source (RemoteDataSource.fetchBytes) in the form its
 * body calls (an Rx-style response that is subscribed to); kind 1 is the app API's fetch on the
 * build's RemoteSource (MatchScheduler).
 */

/** A heatmap category (the sides' `OwnSide.category`). */
typealias HeatmapPoint = Int

/** The app API's remote source. */
typealias RemoteSourceImpl = MatchScheduler

/** The team heatmap while its image loads. */
object HeatmapLoading : HeatmapLoadState

fun HeatmapViewState.copy(loadingState: HeatmapLoadState): HeatmapViewState =
    HeatmapViewState.copy(this, loadingState, null, null, 0, 14)

/** The view model's heatmap source: a fetch whose result is handed to the subscriber on [scope]. */
class HeatmapRepository(private val viewModel: MatchDetailsViewModel) {
    fun fetchHeatmapResponse(request: HeatmapLoaderRequest): HeatmapResponse = HeatmapResponse(viewModel, request)
}

class HeatmapResponse(private val viewModel: MatchDetailsViewModel, private val request: HeatmapLoaderRequest) {
    /** Fetches on the view model's scope, then hands the image to [onSuccess] or the failure to [onError]. */
    fun subscribe(onSuccess: (ByteArray) -> Unit, onError: (Throwable) -> Unit): Job = viewModel.viewModelScope.launch {
        when (val outcome = RemoteDataSource(viewModel.settings.source, 0).fetchBytes(request)) {
            is OutcomeSuccess -> onSuccess(outcome.value)
            is OutcomeFailure -> onError(outcome.error)
        }
    }
}

/** The heatmap's repository, as HeatmapLoader kind 0 reads it off the view model. */
val MatchDetailsViewModel.repository: HeatmapRepository get() = HeatmapRepository(this)

/** MatchStateUpdater 11: the team heatmap's image. */
fun MatchDetailsViewModel.onHeatmapLoaded(bytes: ByteArray) {
    MatchStateUpdater(this, 11).invoke(bytes)
}

/** MatchStateUpdater 12: the team heatmap failed. */
fun MatchDetailsViewModel.onHeatmapFailed(error: Throwable) {
    ErrorLogger.logError(error, null, null)
    MatchStateUpdater(this, 12).invoke(error)
}

/** The team heatmap of match [id] from [start] to [end] (seconds) for [categories]: HeatmapLoader kind 0. */
fun MatchDetailsViewModel.fetchHeatmap(id: String, start: Int, end: Int, categories: List<HeatmapPoint>): Job =
    viewModelScope.launch { HeatmapLoader(0, this@fetchHeatmap, id, start, end, categories).run() }

/** PlayerHeatmapLoader's call of the app API with its own continuation. */
@Suppress("UNCHECKED_CAST")
fun MatchApi.getPlayerHeatmap(request: PlayerHeatmapRequest, completion: Continuation<*>): Any? =
    (suspend { getPlayerHeatmaps(request) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
