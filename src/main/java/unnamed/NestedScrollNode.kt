/*
 * Chains nested scroll connections up the UI tree by finding the nearest ancestor NestedScrollNode
 * and splitting each scroll or fling between it and this node's connection. In pre-events the
 * outer node consumes first and this connection gets the rest. In post-events this connection goes
 * first and the outer node gets what is left. onAttach points the dispatcher at this node, and
 * onDetach remembers the ancestor so a post-fling that arrives after detach can still reach it.
 * Coroutine scope lookup prefers the outermost active ancestor scope.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class NestedScrollNode(
    var connection: FlagSpec,
    dispatcherHolder: NestedScrollDispatcher?
) : Node(),
    KeyedNode,
    FlagSpec {

    /**
     * A null dispatcher argument is replaced with a new one, so onAttach always has a dispatcher
     * to wire up.
     */
    private var dispatcherHolder: NestedScrollDispatcher = dispatcherHolder
        ?: NestedScrollDispatcher()
    private val nodeKey = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"
    /**
     * Every instance returns the same key, and ancestor lookup matches on it.
     */
    override val key: Any
        get() = nodeKey

    /**
     * Holds the ancestor found in onDetach; onAttach clears it, and onPostFling uses it only while
     * detached.
     */
    private var parentNode: NestedScrollNode? = null

    /**
     * Walks up from this node's parent through each enclosing layout node's modifier chain. It
     * returns the first ancestor that is a KeyedNode with an equal key and whose class is exactly
     * NestedScrollNode. It returns null when this node is detached or no such ancestor exists.
     */
    private inline fun getOuterNestedScroll(): NestedScrollNode? {
        if (!isAttached) return null
        if (!node.isAttached) {
            throwIllegalState("visitAncestors called on an unattached node")
        }
        var parent: Node? = node.parent
        var layoutNode: LayoutNode? = EqualityUtil.requireLayoutNode(this)
        while (layoutNode != null) {
            // 0x40000 is the kind bit of keyed nodes
            if (layoutNode.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
                while (parent != null) {
                    if (parent.kindSet and 0x40000 != 0) {
                        var current: Node? = parent
                        var delegatingNodes: DelegatingNodeSet? = null
                        while (current != null) {
                            if (current is KeyedNode && key == current.key && current.javaClass == NestedScrollNode::class.java) {
                                return current as NestedScrollNode
                            }
                            // A delegating node is searched through its keyed delegates: a single
                            // one simply becomes current, while several are pushed onto
                            // delegatingNodes to be popped in turn.
                            if (current.kindSet and 0x40000 != 0 && current is DelegatingNode) {
                                var count = 0
                                var delegate: Node? = current.delegate
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x40000 != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (delegatingNodes == null) {
                                                delegatingNodes =
                                                    DelegatingNodeSet(arrayOfNulls<Node>(16))
                                            }
                                            if (current != null) {
                                                delegatingNodes.add(current)
                                                current = null
                                            }
                                            delegatingNodes.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) continue
                            }
                            // Takes the next pending delegate, or null to move on to the next
                            // parent.
                            current = EqualityUtil.popOrNull(delegatingNodes)
                        }
                    }
                    parent = parent.parent
                }
            }
            layoutNode = layoutNode.parent
            // Resumes the search from the tail of the parent layout node's chain.
            parent = layoutNode?.nodes?.tail
        }
        return null
    }

    override fun onPreScroll(source: Int, available: ScrollOffset): ScrollOffset {
        val outerNestedScroll = getOuterNestedScroll()
        // If 10 is available and the outer node consumes 3, this connection is offered 7, and the
        // result is 3 plus whatever it consumes.
        val outerConsumed = outerNestedScroll?.onPreScroll(source, available) ?: ScrollOffset(0L)
        val restAvailable = available - outerConsumed
        val selfConsumed = connection.onPreScroll(source, restAvailable)
        return outerConsumed + selfConsumed
    }

    override fun onPostScroll(source: Int, consumed: ScrollOffset, available: ScrollOffset): ScrollOffset {
        // Inner first: the outer node then sees the total consumed so far and only what this
        // connection left.
        val selfConsumed = connection.onPostScroll(source, consumed, available)
        val outerNestedScroll = getOuterNestedScroll()
        val outerConsumed = outerNestedScroll?.onPostScroll(
            source = source,
            consumed = consumed + selfConsumed,
            available = available - selfConsumed,
        ) ?: ScrollOffset(0L)
        return selfConsumed + outerConsumed
    }

    override suspend fun onPreFling(available: ScrollVelocity): ScrollVelocity {
        // Flings use the same outer-first split as onPreScroll.
        val outerNestedScroll = getOuterNestedScroll()
        val outerConsumed = outerNestedScroll?.onPreFling(available) ?: ScrollVelocity(0L)
        val restOfVelocity = available - outerConsumed
        val selfConsumed = connection.onPreFling(restOfVelocity)
        return outerConsumed + selfConsumed
    }

    override suspend fun onPostFling(consumed: ScrollVelocity, available: ScrollVelocity): ScrollVelocity {
        val selfConsumed = connection.onPostFling(consumed, available)
        // Once detached, fall back to the parent found in onDetach
        val outerNestedScroll = if (isAttached) getOuterNestedScroll() else parentNode
        val outerConsumed = outerNestedScroll?.onPostFling(
            consumed = consumed + selfConsumed,
            available = available - selfConsumed,
        ) ?: ScrollVelocity(0L)
        return selfConsumed + outerConsumed
    }

    override fun onAttach() {
        // Clears the dispatcher's detached-parent link, and the scope provider resolves lazily
        // through findCoroutineScope.
        dispatcherHolder.let {
            it.node = this
            it.parent = null
        }
        parentNode = null
        dispatcherHolder.scopeProvider = { findCoroutineScope() }
        dispatcherHolder.scope = coroutineScope
    }

    override fun onDetach() {
        var outer: KeyedNode? = null
        forEachAncestor(this) {
            outer = it
            false
        }
        // The recorded ancestor is kept and given to the dispatcher as its parent, so dispatches
        // after detach still have an outer node.
        parentNode = outer as NestedScrollNode?
        dispatcherHolder.let {
            it.parent = parentNode
            // Clears the dispatcher's node only if it still points here, so a dispatcher that has
            // since been attached elsewhere keeps its node.
            if (it.node === this@NestedScrollNode) it.node = null
        }
    }

    fun findCoroutineScope(): CoroutineScope {
        // Recurses upward, so the outermost active ancestor scope wins. Otherwise it falls back to
        // this dispatcher's scope and raises an error if none was set.
        val parentScope = getOuterNestedScroll()?.findCoroutineScope()
        return if (parentScope != null && parentScope.isActive) {
            parentScope
        } else {
            dispatcherHolder.scope
                ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }
    }
}
