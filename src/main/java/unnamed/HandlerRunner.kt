/*
 * Keeps handlers in a list backed by a 16-slot array; dispatch hands each of the first size
 * entries, with the same rect, to ComposeHelpers2.visitAncestorsWith in order.
 */
package unnamed

class HandlerRunner {
    val handlers = HandlerList(arrayOfNulls<Handler4>(16))

    suspend fun dispatch(rect: Rect3) {
        val items = handlers.items
        val size = handlers.size

        for (index in 0 until size) {
            ComposeHelpers2.visitAncestorsWith(items[index] as Handler4, ResponseMapper(5, rect))
        }
    }
}
