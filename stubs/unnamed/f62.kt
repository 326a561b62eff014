// Stands in for the experiment SDK's flag segment, which can't be had here.
package unnamed

/**
 * A flag's segment: its conditions [b] (any inner list whose conditions all match; null matches
 * every target), the key of the variant it gives [c] and its metadata [d].
 */
class f62(
    @JvmField val b: List<List<q52>>?,
    @JvmField val c: String?,
    @JvmField val d: Map<String, Any?>?,
)
