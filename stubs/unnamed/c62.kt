// Stands in for the experiment SDK's flag config, which can't be had here.
package unnamed

/**
 * A flag evaluated on the device: its key [a], its variants by key [b], its segments in order [c],
 * the keys of the flags it depends on [d] and its metadata [e].
 */
class c62(
    @JvmField val a: String,
    @JvmField val b: Map<String, j62>,
    @JvmField val c: List<f62>,
    @JvmField val d: Set<String>?,
    @JvmField val e: Map<String, Any?>?,
)
