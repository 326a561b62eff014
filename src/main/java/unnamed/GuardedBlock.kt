package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards emissions to [next] and runs [block] against it once, before nested collectors of the same kind.
 */
internal class GuardedBlock(
    private val next: FlowCollector<Any?>,
    private val block: suspend FlowCollector<Any?>.() -> Unit
) : FlowCollector<Any?> by next {

    /**
     * The SafeCollector is released even if block throws. Nested blocks run outermost first, and
     * they are skipped when an outer block throws.
     */
    suspend fun runBlock() {
        val safeCollector = SafeCollector(next, coroutineContext)
        try {
            safeCollector.block()
        } finally {
            safeCollector.releaseIntercepted()
        }
        if (next is GuardedBlock) {
            next.runBlock()
        }
    }
}
