/*
 * Counts through an atomic integer kept in a Counter and guards callers' blocks with one coroutine
 * Mutex. Reads and increments go through the atomic without the lock. withLock suspends until the
 * mutex is free, while withLockedState only tries it once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedCounter(
    name: String
) : SuspendCounter {
    private val mutex = Mutex()
    private val value = Counter(12)

    override val context: CoroutineContextHolder =
        LambdaContextHolder(3, ContextLambda(2, null, 4))

    /**
     * The counter's state is cast to AtomicInteger, so a Counter holding any other state type
     * makes this and increment throw ClassCastException.
     */
    override suspend fun getCount(): Int = (value.state as AtomicInteger).get()

    override suspend fun increment(): Int = (value.state as AtomicInteger).incrementAndGet()

    override suspend fun withLock(action: suspend () -> Any): Any = mutex.withLock { action() }

    override suspend fun withLockedState(block: suspend (Boolean) -> Any?): Any? {
        // Runs the block whether or not the lock could be taken; only unlocks if it was acquired here.
        val acquired = mutex.tryLock()

        val result: Any?

        try {
            // The block learns through acquired whether it holds the mutex.
            result = block(acquired)
        } finally {
            if (acquired) {
                mutex.unlock()
            }
        }

        return result
    }
}
