package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** UiNodeSetters under other names: the layout node's constructor, setters and reconcile step. */
public final class NodeOps {
    public static final NodeFactory Constructor = UiNodeSetters.nodeFactory;
    public static final NodeSetter<MeasurePolicy> SetMeasurePolicy = UiNodeSetters.setMeasurePolicy;
    public static final NodeSetter<CompositionLocalMap> SetLocals = UiNodeSetters.setLocalValues;
    public static final NodeSetter<Integer> SetKeyHash = UiNodeSetters.setKeyHash;
    public static final NodeAction ApplyNode = UiNodeSetters.initialize::invoke;
    public static final NodeSetter<Modifier> SetModifier = UiNodeSetters.setModifier;

    private NodeOps() {
    }
}
