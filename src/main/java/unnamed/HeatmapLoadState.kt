package unnamed

/** The team heatmap's image. */
sealed interface HeatmapLoadState

/** No heatmap is asked for yet. */
object InitialHeatmapMode : HeatmapLoadState
