package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and the steps an inlined Layout applies: ComposeUiNode.Companion's. */
public final class NodeSetters {
    public static final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
            ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
    /** Checks that the node is not deactivated; Layout reconciles it on every composition. */
    public static final Function1<ComposeUiNode, Unit> applyOnDeactivated =
            ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    /** The same steps under the names PlayerUiHelpers reads (built here: UiNodeSetters reads this class). */
    public static final NodeFactory nodeFactory = factory::invoke;
    public static final NodeSetter<CompositionLocalMap> setLocals = (node, value) -> setLocalMap.invoke((ComposeUiNode) node, value);
    public static final NodeSetter<Integer> setKeyHash = (node, value) -> setCompositeKeyHash.invoke((ComposeUiNode) node, value);
    public static final NodeInitializer initializer = node -> applyOnDeactivated.invoke((ComposeUiNode) node);

    private NodeSetters() {
    }
}
