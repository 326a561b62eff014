/*
 * Runs a suspend block that starts the full-screen model's stream load.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The full-screen player's first load (case 5): loads the stream. */
class q9(private val which: Int, continuation: Continuation<*>?, private val model: pu2) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Only case 5 is handled; any other which throws IllegalStateException before load runs.
        check(which == 5) { "q9 case $which is not written" }
        model.load()
        return Unit
    }
}
