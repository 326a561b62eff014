package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode, whose companion holds the layout node's constructor and setters. */
public final class UiNode {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = COMPANION;

    private UiNode() {
    }
}
