package unnamed

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The full-screen player's retries (case 10): each count after the first load loads the stream again. */
class x8(private val model: pu2, private val counter: MutableIntState, continuation: Continuation<*>?, private val which: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        check(which == 10) { "x8 case $which is not written" }
        if (counter.intValue > 0) model.load()
        return Unit
    }
}
