/*
 * Three node setters for subcomposition, chosen by kind. Kind 0 stores a composition context in
 * the holder's state. Kind 1 passes node.y0 a CustomLayoutModifier built from that state, the
 * given block and the state's noIntrinsicsMessage. Any other kind attaches a state to the node and
 * brings its reuse policy in line with the holder's.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeInitializer extends ArityLambda implements SuspendFunction2 {
    public final SubcomposeStateHolder holder;
    public final int kind;

    public LayoutNodeInitializer(SubcomposeStateHolder holder, int kind) {
        super(2);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        LayoutNode node = (LayoutNode)o;
        SubcomposeStateHolder holder = this.holder;
        switch (this.kind) {
            case 0:
                CompositionParent compositionContext = (CompositionParent)o2;
                holder.state().compositionContext = compositionContext;
                return Unit.INSTANCE;
            case 1:
                SuspendFunction2 block = (SuspendFunction2)o2;
                SubcompositionsState state = holder.state();
                String label = state.noIntrinsicsMessage;
                node.y0(new CustomLayoutModifier(state, block, label));
                return Unit.INSTANCE;
            default:
                SubcomposeStateHolder other = (SubcomposeStateHolder)o2;
                SlotReuseRule policy = holder.reusePolicy;
                // The node's state is created once with the holder's policy and stored on the
                // node, so later calls with the same node reuse it.
                SubcompositionsState state1 = node.W;
                if (state1 == null) {
                    state1 = new SubcompositionsState(node, policy);
                    node.W = state1;
                }
                holder.currentState = state1;
                // The holder must point at the node's state before makeSureStateIsConsistent runs,
                // since holder.state() reads it.
                holder.state().makeSureStateIsConsistent();
                SubcompositionsState state2 = holder.state();
                SlotReuseRule currentPolicy = state2.reusePolicy;

                // Only a different policy triggers the reset: the policy is replaced, active nodes
                // are marked with markActiveNodesAsReused(false), and LayoutNode.r0 is called on
                // the root.
                if (currentPolicy != policy) {
                    state2.reusePolicy = policy;
                    state2.markActiveNodesAsReused(false);
                    LayoutNode.r0(state2.root, false, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
