package unnamed

import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * The anchors of the swipe panel's sliding row, from its measured width: settled at 0, and one row
 * width towards each side that may be swiped to, mirrored right to left. The target stays the
 * state's current target.
 */
class DragHandler(
    private val state: SwipePanelState,
    private val startToEnd: Boolean,
    private val isRtl: Boolean,
    private val endToStart: Boolean,
) : (IntSize, Constraints) -> Pair<DraggableAnchors<SwipeToDismissBoxValue>, SwipeToDismissBoxValue> {
    override fun invoke(size: IntSize, constraints: Constraints): Pair<DraggableAnchors<SwipeToDismissBoxValue>, SwipeToDismissBoxValue> {
        val width = size.width.toFloat()
        val anchors = DraggableAnchors {
            SwipeToDismissBoxValue.Settled at 0f
            if (startToEnd) {
                SwipeToDismissBoxValue.StartToEnd at (if (isRtl) -width else width)
            }
            if (endToStart) {
                SwipeToDismissBoxValue.EndToStart at (if (isRtl) width else -width)
            }
        }
        return anchors to state.boxState.targetValue
    }
}
