package unnamed;

/** The layout node's constructor (ComposeUiNode.Constructor), as an inlined layout creates its node with it. */
public interface LayoutNodeFactory extends NodeFactory {
}
