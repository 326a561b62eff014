package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A drag's end: settles the anchored state at the anchor that the release velocity points to, in a
 * coroutine of the drag's scope. [completion] is the slot of a compiled suspend lambda; the call
 * passes null.
 */
class DragStoppedTask(
    private val state: AnchoredDraggableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        scope.launch { state.settle(velocity) }
    }
}
