// Stands in for the experiment SDK's evaluated variant, which can't be had here.
package unnamed

/** A variant as flags are evaluated: key [q], value [r], payload [s] and metadata [t]. */
class j62(
    @JvmField val q: String?,
    @JvmField val r: String?,
    @JvmField val s: Any?,
    @JvmField val t: Map<*, *>?,
) {
    override fun toString() = "j62(key=$q, value=$r, payload=$s, metadata=$t)"
}
