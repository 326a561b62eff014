package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion, which an inlined Layout reads before it takes the node's constructor (p01.b). */
public final class q01 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private q01() {
    }
}
