/*
 * Two process-wide buffer pools, each built with the argument 8 and shared through static fields.
 */
package unnamed;

public abstract class SharedBufferPools {
    public static final BufferPool firstPool = new BufferPool(8);
    public static final BufferPool secondPool = new BufferPool(8);
}
