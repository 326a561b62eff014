package unnamed

import coil.request.CachePolicy

/**
 * Coil's CachePolicy, as the image loader's defaults hold it.
 */
enum class CacheMode(val policy: CachePolicy) {
    ENABLED(CachePolicy.ENABLED),
    READ_ONLY(CachePolicy.READ_ONLY),
    WRITE_ONLY(CachePolicy.WRITE_ONLY),
    DISABLED(CachePolicy.DISABLED),
}
