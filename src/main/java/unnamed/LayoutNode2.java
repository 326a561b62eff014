package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** UiNodeSetters under other names: the layout node's constructor, setters and reconcile step. */
public final class LayoutNode2 {
    public static final NodeConstructor constructor = UiNodeSetters.nodeFactory::invoke;
    public static final NodeSetter<MeasurePolicy> setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
    public static final NodeSetter<CompositionLocalMap> setLocals = UiNodeSetters.setLocalValues;
    public static final NodeSetter<Integer> setKeyHash = UiNodeSetters.setKeyHash;
    public static final NodeInitializer reuseCheck = UiNodeSetters.initialize;
    public static final NodeSetter<Modifier> setModifier = UiNodeSetters.setModifier;
    public static final LayoutNodeFactory factory = UiNodeSetters.nodeFactory::invoke;
    public static final NodeInitializer onApplied = UiNodeSetters.initialize;

    private LayoutNode2() {
    }
}
