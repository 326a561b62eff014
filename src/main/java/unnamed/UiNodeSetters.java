/*
 * Adapts the NodeSetters functions to the app's NodeFactory, NodeSetter and NodeInitializer types,
 * so Java layout code can build a layout node and then set its measure policy, composition locals,
 * key hash and modifier through one shared set of static handles.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/** NodeSetters under other names: the layout node's constructor, setters and reconcile step. */
public final class UiNodeSetters {
    public static final NodeFactory nodeFactory = NodeSetters.factory::invoke;
    /**
     * Each setter casts the node to ComposeUiNode before handing it on, so a node of any other
     * type throws ClassCastException here.
     */
    public static final NodeSetter<MeasurePolicy> setMeasurePolicy =
            (node, value) -> NodeSetters.setMeasurePolicy.invoke((ComposeUiNode) node, value);
    public static final NodeSetter<CompositionLocalMap> setLocalValues =
            (node, value) -> NodeSetters.setLocalMap.invoke((ComposeUiNode) node, value);
    public static final NodeSetter<Integer> setKeyHash =
            (node, value) -> NodeSetters.setCompositeKeyHash.invoke((ComposeUiNode) node, value);
    public static final NodeInitializer initialize =
            node -> NodeSetters.applyOnDeactivated.invoke((ComposeUiNode) node);
    public static final NodeSetter<Modifier> setModifier =
            (node, value) -> NodeSetters.setModifier.invoke((ComposeUiNode) node, value);

    private UiNodeSetters() {
    }
}
