package unnamed

/** The team heatmap's image. */
sealed interface HeatmapLoadState

/** No heatmap is asked for yet. */
object InitialHeatmapMode : HeatmapLoadState

/** The heatmap's image (PNG bytes). */
class ImageLoaded(val bytes: ByteArray) : HeatmapLoadState

/** The heatmap could not be loaded. */
object ImageFailed : HeatmapLoadState
