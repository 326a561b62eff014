/*
 * Splits the iterator's items into lists of two and emits each one to the sink in source order.
 */
package unnamed

public class ChunkedFlow(private val source: Iterator<Any?>) {
    suspend fun collectChunks(collector: ChunkSink<List<Any?>>): Unit {
        val size = 2
        var skip = 0
        var iterator = source
        var buffer = ArrayList<Any?>(size)
        while (iterator.hasNext()) {
            var item = iterator.next()
            if (skip > 0) {
                skip--
                continue
            }
            buffer.add(item)
            if (buffer.size == size) {
                collector.emit(buffer)
                // Each emitted chunk keeps its own list.
                buffer = ArrayList<Any?>(size)
            }
        }
        // The last, shorter list is still emitted, so five items give [a,b], [c,d], [e], while an
        // empty source emits nothing.
        if (!buffer.isEmpty()) {
            collector.emit(buffer)
        }
    }
}
