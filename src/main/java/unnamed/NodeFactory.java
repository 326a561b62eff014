package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The factory an inlined layout hands to Composer.createNode. */
public interface NodeFactory extends Function0<ComposeUiNode> {
}
