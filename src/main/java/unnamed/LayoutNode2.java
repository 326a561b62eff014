/*
 * Gathers the layout node's constructor, property setters and initialization step from
 * UiNodeSetters into static fields, some under two names, so each caller finds the name and
 * interface it expects.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** UiNodeSetters under other names: the layout node's constructor, setters and reconcile step. */
public final class LayoutNode2 {
    /**
     * The same nodeFactory invoke method, fitted to NodeConstructor here and to LayoutNodeFactory
     * at factory.
     */
    public static final NodeConstructor constructor = UiNodeSetters.nodeFactory::invoke;
    public static final NodeSetter<MeasurePolicy> setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
    public static final NodeSetter<CompositionLocalMap> setLocals = UiNodeSetters.setLocalValues;
    public static final NodeSetter<Integer> setKeyHash = UiNodeSetters.setKeyHash;
    /**
     * reuseCheck and onApplied both refer to UiNodeSetters.initialize.
     */
    public static final NodeInitializer reuseCheck = UiNodeSetters.initialize;
    public static final NodeSetter<Modifier> setModifier = UiNodeSetters.setModifier;
    public static final LayoutNodeFactory factory = UiNodeSetters.nodeFactory::invoke;
    public static final NodeInitializer onApplied = UiNodeSetters.initialize;

    /**
     * Uppercase copies of the fields above; they must stay below them, since a simple-name forward
     * reference in a static initializer does not compile.
     */
    public static final LayoutNodeFactory CONSTRUCTOR = factory;
    public static final NodeSetter<MeasurePolicy> SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter<CompositionLocalMap> SET_LOCALS = setLocals;
    public static final NodeSetter<Integer> SET_KEY_HASH = setKeyHash;
    public static final NodeSetter<Modifier> SET_MODIFIER = setModifier;
    /** The update step LoadingState hands to NodeUpdater.update (UiNodeSetters.initialize). */
    public static final NodeUpdater UPDATE_NODE = NodeUpdater.INSTANCE;

    private LayoutNode2() {
    }
}
