// Stands in for the experiment SDK's variant-and-source result, which can't be had here.
package unnamed

/**
 * A flag's answer: the variant [a] (null: none), where it came from [b] (1 kept, 2 or 4 initial,
 * 6 fallback, 7 evaluated on the device) and whether it was marked default [c].
 */
class s58(
    @JvmField val a: r58? = null,
    @JvmField val b: Int = 0,
    @JvmField val c: Boolean = false,
)
