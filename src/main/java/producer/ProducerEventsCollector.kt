package producer

import co.eltemex.featurevideoplayer.player.producer.MatchProducerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * Keeps the producer panel's clock and skips up to date as the position or the clock events
 * change. [completion] is the slot of a compiled suspend lambda; the call passes null.
 */
class ProducerEventsCollector(
    private val viewModel: MatchProducerViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(viewModel.currentPosition, viewModel.timeEvents) { _, _ -> }.collect { viewModel.updateViewState() }
    }
}
