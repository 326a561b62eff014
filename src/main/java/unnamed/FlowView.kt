package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The read-only view of an event flow (asSharedFlow).
 */
class FlowView(source: MutableEventFlow, marker: Any?) : SharedFlow<Any?> by source.flow
