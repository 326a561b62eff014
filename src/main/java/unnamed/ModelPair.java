/*
 * Holder pairing a ModelKey with a ScrollScope in final fields.
 */
package unnamed;

public final class ModelPair {
    public final ModelKey first;
    public final ScrollScope second;

    public ModelPair(ModelKey first, ScrollScope second) {
        this.first = first;
        this.second = second;
    }
}
