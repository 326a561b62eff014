package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode, whose companion holds the layout node's constructor and setters. */
public final class LayoutNodeHolder {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = companion;

    private LayoutNodeHolder() {
    }
}
