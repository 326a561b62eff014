/*
 * Applies tree edits to a LayoutNode hierarchy by keeping a current node and a stack of the nodes
 * that were current before it. add pushes the current node and makes the given one current, and
 * refresh pops back, so callers must balance each add with a refresh. insertAt, moveItems and
 * removeItems act on whatever node is current. reset empties the stack and returns to the root,
 * clear runs the reuse sequence on the current node, and onBatchEnd calls w on the root's
 * AndroidComposeView owner when there is one.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

public final class LayoutNodeApplier implements ListEditor {
    public final ArrayList stack;
    public Object current;
    public final Object root;

    public LayoutNodeApplier(LayoutNode contentSlot) {
        super();
        this.root = contentSlot;
        this.stack = new ArrayList<>();
        this.current = contentSlot;
    }

    @Override
    public void insertAt(int LineNumberNode, Object label) {
        LayoutNode target = (LayoutNode) label;
        ((LayoutNode) current).M(LineNumberNode, target);
    }

    public void reset() {
        stack.clear();
        current = root;
        ((LayoutNode) root).l0();
    }

    @Override
    public void add(Object LabelNode) {
        // The passed object becomes current, so later insertAt, moveItems, removeItems and clear
        // calls apply to it until the matching refresh.
        stack.add(current);
        current = LabelNode;
    }

    /**
     * Prepares an attached node for reuse in place. It refreshes its interop view, subcomposition
     * and modifier nodes, gives it a fresh number from ModifierHelper.nextId, and moves owner-side
     * registrations from the old number to the new one.
     */
    private void reuse(LayoutNode node) {
        ModifierChain nodes = node.V;
        // A node for which T() is false is only reported through ErrorReporter, and the rest of
        // reuse still runs.
        if (!node.T()) {
            ErrorReporter.reportIllegalState("onReuse is only expected on attached node");
        }
        InteropViewHolder androidViewHolder = node.E;
        if (androidViewHolder != null) {
            View view = androidViewHolder.view;
            // If the holder's view has been detached from the holder it is added back; otherwise
            // the holder's onReuse callback runs instead.
            if (view.getParent() != androidViewHolder) {
                androidViewHolder.addView(view);
            } else {
                androidViewHolder.onReuse.invoke();
            }
        }
        SubcompositionState subcomposition = node.W;
        if (subcomposition != null) {
            subcomposition.reuse(false);
        }
        node.J = false;
        // When f0 is set, the modifier passes are skipped this once and the flag is cleared.
        if (node.f0) {
            node.f0 = false;
        } else {
            // These are three separate walks from the tail up through parent links. Every attached
            // modifier node finishes beforeReuse before any resetState starts, and all resets
            // finish before any afterReuse.
            ModifierNode tail = (TailNode) node.V.tail;
            ModifierNode modifierNode = tail;
            while (modifierNode != null) {
                if (modifierNode.attached) {
                    modifierNode.beforeReuse();
                }
                modifierNode = modifierNode.parent;
            }
            modifierNode = tail;
            while (modifierNode != null) {
                if (modifierNode.attached) {
                    modifierNode.resetState();
                }
                modifierNode = modifierNode.parent;
            }
            modifierNode = tail;
            while (modifierNode != null) {
                if (modifierNode.attached) {
                    modifierNode.afterReuse();
                }
                modifierNode = modifierNode.parent;
            }
        }
        // The old number is kept because the layout-node map and the capture tracking below are
        // still keyed by it.
        int oldId = node.r;
        Owner owner = node.D;
        // The node leaves the bounds tracker before its number changes. It is added back only at
        // the end, after reattachment and capture updates.
        if (owner != null) {
            BoundsTracker rectManager = owner.getRectManager();
            if (rectManager != null) {
                rectManager.remove(node);
            }
        }
        node.r = ModifierHelper.nextId.addAndGet(1);

        Owner currentOwner = node.D;
        if (currentOwner != null) {
            AndroidComposeView owner2 = (AndroidComposeView) currentOwner;
            owner2.getLayoutNodes().remove(oldId);
            owner2.getLayoutNodes().set(node.r, node);
        }
        // Walks from head along child links calling reattach on every modifier node, then
        // runAttach on the whole chain; R() runs only when the chain reports has(8).
        ModifierNode child = (ModifierNode) nodes.head;
        while (child != null) {
            child.reattach();
            child = child.child;
        }
        nodes.runAttach();
        if (nodes.has(8)) {
            node.R();
        }
        LayoutNode.s0(node);
        currentOwner = node.D;
        if (currentOwner != null) {
            AndroidComposeView composeView = (AndroidComposeView) currentOwner;
            ContentCaptureHelper holderToLayoutNode = composeView.g0;
            if (holderToLayoutNode != null) {
                AndroidComposeView view = holderToLayoutNode.view;
                CaptureSession session = holderToLayoutNode.session;
                IdSet trackedIds = holderToLayoutNode.trackedIds;
                // A tracked old number is dropped and reported with false. The new number is
                // tracked and reported with true only when the node's semantics config contains
                // CAPTURE_KEY.
                if (trackedIds.remove(oldId)) {
                    session.notifyNode(view, oldId, false);
                }
                SemanticsConfig config = node.G();
                if (config != null && config.props.containsKey(SemanticsKeys.CAPTURE_KEY)) {
                    trackedIds.add(node.r);
                    session.notifyNode(view, node.r, true);
                }
            }
        }
        Owner lastOwner = node.D;
        if (lastOwner != null) {
            BoundsTracker rectManager = lastOwner.getRectManager();
            if (rectManager != null) {
                rectManager.add(node);
            }
        }
    }

    @Override
    public void clear() {
        LayoutNode node = (LayoutNode) this.current;
        reuse(node);
    }

    @Override
    public void moveItems(int from, int to, int count) {
        ((LayoutNode) current).e0(from, to, count);
    }

    @Override
    public void removeItems(int index, int count) {
        ((LayoutNode) current).m0(index, count);
    }

    @Override
    public void refresh() {
        // Restores the object that was current before the matching add. With an empty stack,
        // ArrayList.remove(-1) throws IndexOutOfBoundsException.
        Object previous = stack.remove(stack.size() - 1);
        current = previous;
    }

    @Override
    public void setAt(int LineNumberNode, Object label) {
        LayoutNode target = (LayoutNode) label;
    }

    @Override
    public void onBatchEnd() {
        LayoutNode rootNode = (LayoutNode) root;
        Owner owner = rootNode.D;
        if (owner != null) {
            ((AndroidComposeView) owner).w();
        }
    }

    @Override
    public Object getTarget() {
        return current;
    }
}
