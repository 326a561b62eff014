/*
 * Exposes the layout node's constructor, property setters and per-composition apply step under
 * three sets of names. Every field comes from UiNodeSetters, so layouts that use any of these
 * names share the same functions.
 */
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
    /**
     * The method reference adapts UiNodeSetters.initialize to the NodeAction type instead of
     * reusing that object.
     */
    public static final NodeAction ApplyNode = UiNodeSetters.initialize::invoke;
    public static final NodeSetter<Modifier> SetModifier = UiNodeSetters.setModifier;
    // The same steps under the names ComposeContent's layouts give them.
    public static final NodeConstructor CONSTRUCTOR = Constructor::invoke;
    /**
     * Static fields initialize top to bottom, so each alias must stay below the field it copies or
     * it would read null.
     */
    public static final NodeSetter<MeasurePolicy> SET_MEASURE_POLICY = SetMeasurePolicy;
    public static final NodeSetter<CompositionLocalMap> SET_LOCAL_MAP = SetLocals;
    public static final NodeSetter<Integer> SET_COMPOSITE_HASH = SetKeyHash;
    public static final NodeAction APPLY_INIT = ApplyNode;
    public static final NodeSetter<Modifier> SET_MODIFIER = SetModifier;

    // The same steps under the names the inline player's layouts give them.
    public static final NodeFactory factory = Constructor;
    public static final NodeSetter<MeasurePolicy> setMeasurePolicy = SetMeasurePolicy;
    public static final NodeSetter<CompositionLocalMap> setLocalMap = SetLocals;
    public static final NodeSetter<Integer> setCompositeKeyHash = SetKeyHash;
    public static final NodeHook keyHashHook = ApplyNode::invoke;
    public static final NodeSetter<Modifier> setModifier = SetModifier;
    private NodeOps() {
    }
}
