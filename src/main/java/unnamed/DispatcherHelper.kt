package unnamed

import java.util.concurrent.ExecutorService
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * An executor as a coroutine dispatcher.
 */
class DispatcherHelper(executor: ExecutorService) {
    val dispatcher = executor.asCoroutineDispatcher()
}
