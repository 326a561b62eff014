package unnamed

/**
 * A team heatmap of match [endpoint] from [minLevel] to [maxLevel] (seconds of the match) for the
 * event [points] (the heatmap categories, the sides' `OwnSide.category`).
 */
data class HeatmapLoaderRequest(val endpoint: String, val minLevel: Int, val maxLevel: Int, val points: List<Int>)
