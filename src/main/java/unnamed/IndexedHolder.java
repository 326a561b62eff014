/*
 * Immutable PredicateElement pairing a LayoutOwner with an integer index.
 */
package unnamed;

public final class IndexedHolder implements PredicateElement 
{
    public final int index;
    public final LayoutOwner owner;

    public IndexedHolder(LayoutOwner owner, int index) 
    {
        this.index = index;
        this.owner = owner;
    }
}
