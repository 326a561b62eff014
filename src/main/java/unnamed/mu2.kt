package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The full-screen player's options (case 0): the controls offer the settings' qualities, and a live stream's speed. */
class mu2(
    private val live: Boolean,
    private val controls: bg4,
    private val settings: State<*>,
    continuation: Continuation<*>?,
    private val which: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        check(which == 0) { "mu2 case $which is not written" }
        controls.setOptions((settings.value as ce8).qualities, live)
        return Unit
    }
}
