// Stands in for the experiment SDK's segment condition, which can't be had here.
package unnamed

/** A condition: the target's property at selector [a], the operator [b] and the values [c]. */
class q52(
    @JvmField val a: List<String>,
    @JvmField val b: String,
    @JvmField val c: Set<String>,
)
