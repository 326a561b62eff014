package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import kotlin.Unit;

/**
 * material3's SwipeToDismissBoxState as the swipe panel reads it: the anchored-drag state it holds,
 * and the drag handle that moves that state by the dragged distance.
 */
public final class SwipePanelState {
    public final SwipeToDismissBoxState boxState;
    public final AnchoredDraggableState<SwipeToDismissBoxValue> dragState;
    public final DraggableState handle;

    public SwipePanelState(SwipeToDismissBoxState boxState) {
        this.boxState = boxState;
        this.dragState = boxState.getAnchoredDraggableState$material3();
        this.handle = DraggableKt.DraggableState(delta -> {
            dragState.dispatchRawDelta(delta);
            return Unit.INSTANCE;
        });
    }
}
