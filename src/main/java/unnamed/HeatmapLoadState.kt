package unnamed

/** The team heatmap's image. */
interface HeatmapLoadState

/** No heatmap is asked for yet. */
object InitialHeatmapMode : HeatmapLoadState

/** The heatmap could not be loaded. */
object ImageFailed : HeatmapLoadState
