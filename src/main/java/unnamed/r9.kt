package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The full-screen player's load state (case 3): a loaded stream shows the controls; a failed load
 * is tried again after a pause, up to [MAX_RETRIES] times.
 */
class r9(
    private val controls: bg4,
    private val model: pu2,
    private val state: State<*>,
    private val counter: MutableIntState,
    continuation: Continuation<*>?,
    private val which: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        check(which == 3) { "r9 case $which is not written" }
        when (state.value) {
            is vu2 -> controls.setVisible(true)
            is su2 -> if (counter.intValue < MAX_RETRIES) model.retryLater(counter, RETRY_DELAY_MS)
            else -> {}
        }
        return Unit
    }

    private companion object {
        const val MAX_RETRIES = 3
        const val RETRY_DELAY_MS = 2000L
    }
}
