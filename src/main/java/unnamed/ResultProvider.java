/*
 * Contract that pairs a produce call, which takes a block and a continuation, with getType.
 */
package unnamed;

public interface ResultProvider {
    Object produce(ov2 block, g81 continuation);

    xj2 getType();
}
