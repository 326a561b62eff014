package unnamed;

/** NodeFactory under another name. */
public interface NodeConstructor extends NodeFactory {
}
