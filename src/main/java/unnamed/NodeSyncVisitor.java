/*
 * Traversal callback over InsetsConsumerNode trees, whose behavior is fixed by the mode given at
 * construction.
 */
package unnamed;

public final class NodeSyncVisitor implements SingleArgFunction {

    public final int mode;

    public final InsetsConsumerNode node;

    public NodeSyncVisitor(InsetsConsumerNode node, int i) {
        this.mode = i;
        this.node = node;
    }

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object obj) {
        int i = this.mode;
        InsetsConsumerNode parentNode = this.node;
        TraversalNode traversalNode = (TraversalNode) obj;
        switch (i) {
            // Mode 0 pushes this.node's insets into each visited node's parentInsets. It calls
            // onParentInsetsChanged only when the value differs, and tells the traversal to skip
            // that node's subtree.
            case 0:
                traversalNode.getClass();
                InsetsConsumerNode childNode = (InsetsConsumerNode) traversalNode;
                InsetsValue insets = parentNode.insets;
                if (!EqualityUtil.areEqual(childNode.parentInsets, insets)) {
                    childNode.parentInsets = insets;
                    childNode.onParentInsetsChanged();
                }
                return TraversalDecision.SkipSubtreeAndContinueTraversal;
            // Any other mode copies the visited node's insets into this.node's parentInsets and
            // returns FALSE to the traversal.
            default:
                traversalNode.getClass();
                parentNode.parentInsets = ((InsetsConsumerNode) traversalNode).insets;
                return Boolean.FALSE;
        }
    }
}
