package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The full-screen player's settings as the screen opens (case 7): the stream's qualities. */
class ei(private val which: Int, private val settings: ge8) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        check(which == 7) { "ei case $which is not written" }
        settings.restore()
        return Unit
    }
}
