package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode companion, as the inline player reads it. */
public final class NodeCompanion {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private NodeCompanion() {
    }
}
