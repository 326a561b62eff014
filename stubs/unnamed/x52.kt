// Stands in for the experiment SDK's evaluation target, which can't be had here.
package unnamed

/** The evaluation's [context] and the variants of the flags evaluated so far ([results]). */
class x52(private val context: Map<String, Any?>, private val results: Map<*, j62>) {
    /**
     * The value at [selector]: "context" or "result" (by flag key), then keys into the maps below,
     * a result's "key", "value", "payload" or "metadata"; null where nothing is.
     */
    fun b(selector: List<String>): Any? {
        var node: Any? = when (selector.firstOrNull()) {
            "context" -> context
            "result" -> results
            else -> return null
        }
        for (key in selector.drop(1)) {
            node = when (node) {
                is Map<*, *> -> node[key]
                is j62 -> when (key) {
                    "key" -> node.q
                    "value" -> node.r
                    "payload" -> node.s
                    "metadata" -> node.t
                    else -> null
                }
                else -> null
            } ?: return null
        }
        return node
    }

    override fun toString() = "x52(context=$context, results=$results)"
}
