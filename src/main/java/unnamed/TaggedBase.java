/*
 * Abstract base that stores an integer tag fixed at construction.
 */
package unnamed;

public abstract class TaggedBase {

    public final int tag;

    public TaggedBase(int tag) {
        this.tag = tag;
    }

}
