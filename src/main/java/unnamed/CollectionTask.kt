package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's socket jobs: case 0 opens the match socket for the stream and follows its
 * status updates, case 1 follows the match events of the socket case 0 opened (each into the
 * state by [SocketStateCollector]). [completion] is the slot of a compiled suspend lambda; the
 * call passes null.
 */
class CollectionTask(
    private val viewModel: WebSocketViewModel,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.socketController as SocketOverlayClient
        if (caseIndex == 0) {
            val listener = client.startSocket(viewModel.streamId!!)
            listener.eventFlow.collect { collector(1)(it) }
        } else {
            client.listener?.matchEventFlow?.collect { collector(0)(it) }
        }
    }

    /** SocketStateCollector's case (0: match events, 1: a status update) as a suspend function. */
    @Suppress("UNCHECKED_CAST")
    private fun collector(case: Int) = SocketStateCollector(viewModel, null, case) as suspend (Any?) -> Unit
}
