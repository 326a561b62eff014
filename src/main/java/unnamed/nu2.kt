package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The full-screen player's settings follow whether the stream is live (case 0). */
class nu2(private val settings: ge8, private val live: Boolean, continuation: Continuation<*>?, private val which: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        check(which == 0) { "nu2 case $which is not written" }
        settings.setLive(live)
        return Unit
    }
}
