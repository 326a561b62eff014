package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** Foundation's drag modifiers, called with the modifier first. */
object DragModifiers {
    /**
     * Modifier.draggable; the parameters the caller leaves out (interaction source, drag start,
     * reverse direction) keep their defaults, which [defaults] marks.
     */
    @JvmStatic
    fun draggable(
        modifier: Modifier,
        state: DraggableState,
        orientation: Orientation,
        enabled: Boolean,
        startDragImmediately: Boolean,
        onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit,
        defaults: Int,
    ): Modifier = modifier.draggable(
        state,
        orientation,
        enabled = enabled,
        startDragImmediately = startDragImmediately,
        onDragStopped = onDragStopped,
    )
}
