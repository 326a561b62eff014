package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The full-screen player's load state (case 3): a loaded stream shows the controls; a failed load
 * is tried again after a pause, up to [MAX_RETRIES] times.
 */
class r9(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    continuation: Continuation<*>?,
    private val which: Int,
) : ov2 {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (which == 5) return settled(scope, continuation)
        check(which == 3) { "r9 case $which is not written" }
        val controls = arg1 as bg4
        val model = arg2 as pu2
        val state = arg3 as State<*>
        val counter = arg4 as MutableIntState
        when (state.value) {
            is vu2 -> controls.setVisible(true)
            is su2 -> if (counter.intValue < MAX_RETRIES) model.retryLater(counter, RETRY_DELAY_MS)
            else -> {}
        }
        return Unit
    }

    /**
     * Case 5, the leaderboard sheet's settled page: EffectSuspendLambda 5 with the sheet's captures
     * (the settled type, onEventSelected, onTeamSelected and the kept type), its two callbacks
     * handed on as its PositionStates.
     */
    @Suppress("UNCHECKED_CAST")
    private fun settled(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val onEvent = PositionState { (arg2 as (Any?) -> Unit).invoke(it) }
        val onSelect = PositionState { (arg3 as (Any?) -> Unit).invoke(it) }
        return EffectSuspendLambda(arg1, onEvent, onSelect, arg4 as MutableState<*>, null, 5).invoke(scope, continuation)
    }

    private companion object {
        const val MAX_RETRIES = 3
        const val RETRY_DELAY_MS = 2000L
    }
}
