/*
 * Loads a heatmap for an endpoint, level range and points in one of two ways chosen by kind. Kind
 * 0 casts source to a view model, sets its loading state and subscribes to the repository fetch
 * with its success and failure callbacks. Any other kind returns the remote API's raw response
 * bytes.
 */
package unnamed

import co.eltemex.data.models.api.veolive.requests.HeatmapRequest

public class HeatmapLoader(private val kind: Int, private val source: Any, private val endpoint: String, private val minLevel: Int, private val maxLevel: Int, private val points: List<HeatmapPoint>) {
    public suspend fun run(): Any? {
        when (kind) {
            0 -> {
                if ((source as MatchDetailsViewModel).stateFlow.value.heatmapViewState.loadingState !is LoadedImage) {
                    // The compare-and-set loop retries on a fresh snapshot until no concurrent
                    // update slipped in between read and write.
                    do {
                        var oldValue = source.stateFlow.value
                    } while (!source.stateFlow.compareAndSet(oldValue, oldValue.copy(heatmapViewState = oldValue.heatmapViewState.copy(loadingState = HeatmapViewState.Loading))))
                }
                source.repository.fetchHeatmapResponse(HeatmapLoaderRequest(this.endpoint, this.minLevel, this.maxLevel, points)).subscribe({ source.onHeatmapLoaded(it) }, { source.onHeatmapFailed(it) })
                return Unit
            }
            else -> {
                return (source as RemoteSourceImpl).api.getHeatmap(this.endpoint, HeatmapRequest(this.minLevel, this.maxLevel, points)).bytes()
            }
        }
    }
}
