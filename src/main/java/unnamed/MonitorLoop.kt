/*
 * Runs one StoreFactory action by type: 0 starts it, 1 collects store changes after
 * initialization, and any other value returns the current PlaybackState or prepares and loads.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

suspend fun monitorLoop(
    actionType: Int,
    monitor: StoreFactory
): Any {
    return when (actionType) {
        0 -> {
            monitor.onStart()
            Unit
        }
        1 -> {
            // Wait for initialization before collecting changes
            with(monitor.initialization) { completion.await() }

            // CONFLATED keeps only the newest change, so a slow collector skips intermediate ones.
            monitor.store().changes.buffer(Channel.CONFLATED)
                .collect(SuspendDispatcher(5, monitor))
            Unit
        }
        else -> {
            with(monitor.stateHolder) {
                if (current() is PlaybackState) {
                    current()
                } else {
                    try {
                        monitor.prepare()
                    } catch (t: Throwable) {
                        // A failed prepare returns an ErrorResult with code -1, and load is
                        // skipped.
                        return ErrorResult(t, -1)
                    }
                    monitor.load(false)
                }
            }
        }
    }
}
