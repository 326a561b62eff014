package unnamed

import coil.size.Precision

/**
 * Coil's Precision, as the image loader's defaults hold it.
 */
enum class ImagePrecision(val precision: Precision) {
    EXACT(Precision.EXACT),
    INEXACT(Precision.INEXACT),
    AUTOMATIC(Precision.AUTOMATIC),
}
