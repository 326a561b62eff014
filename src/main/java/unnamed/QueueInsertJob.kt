/*
 * Under the state holder's mutex, builds a LiveTarget from the shared state's prepend or append
 * hints, then releases the lock and hands the target and the matching insert mode to
 * queue.gridSize.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class QueueInsertJob(
    private val queue: QueueBackend,
    private val whichQueue: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        val holder = queue.stateHolder
        val mutex = holder.mutex
        mutex.lock()
        // The hint flow is built while holding the lock; collecting it happens afterwards.
        val target = try {
            val state = holder.state
            if (whichQueue == 0) {
                LiveTarget(hintsAsFlow(state.prependHints), HintStartAction(state, null, 1))
            } else {
                LiveTarget(hintsAsFlow(state.appendHints), HintStartAction(state, null, 0))
            }
        } finally {
            // Unlocking in finally releases the mutex even when building the target throws.
            mutex.unlock(null)
        }
        val mode = if (whichQueue == 0) LiveInsertMode.PREPEND else LiveInsertMode.APPEND
        queue.gridSize(target, mode)
        return Unit
    }
}
