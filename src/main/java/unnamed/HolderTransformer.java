/*
 * Parent-data node carrying a mutable HolderData; dequeue ignores its arguments and returns this
 * node.
 */
package unnamed;

public final class HolderTransformer extends Node implements ParentDataNode {
    public HolderData holder;

    @Override
    public final Object dequeue(FloatProvider floatProvider, Object obj) {
        return this;
    }
}
