package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A mapping of [source]'s values, chosen by [kind]: 2 reads a session's open state as a
 * [LoadState2] (MappingFlowCollector 9).
 */
class iv(private val source: td1, private val kind: Int) : Flow<LoadState2> {
    override suspend fun collect(collector: FlowCollector<LoadState2>) {
        @Suppress("UNCHECKED_CAST")
        source.collect(MappingFlowCollector(collector as FlowCollector<Any?>, 9))
    }
}
