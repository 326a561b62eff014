package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

/**
 * A shared flow that non-suspending code (a socket listener) emits into: emit waits until every
 * collector has taken the value.
 */
class MutableEventFlow(val flow: MutableSharedFlow<Any?>) {
    fun emit(value: Any?) {
        runBlocking { flow.emit(value) }
    }
}
