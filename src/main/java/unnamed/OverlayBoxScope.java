package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The inline player's Box scope (foundation's BoxScopeInstance). */
public final class OverlayBoxScope {
    public static final OverlayBoxScope instance = new OverlayBoxScope();

    private OverlayBoxScope() {
    }

    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
