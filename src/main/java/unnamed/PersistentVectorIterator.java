/*
 * Iterates a tree of 32-slot Object arrays, keeping in path the node for each level from the root
 * at path[0] to the leaf at path[depth-1]. Each level's slot comes from a 5-bit segment of the
 * index, and next and previous rebuild only the levels whose segments changed.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseListIterator {
    public int depth;
    public Object[] path;
    public boolean reachedEnd;

    public PersistentVectorIterator(Object[] objArr, int i, int i2, int i3) {
        super(i, i2);
        this.depth = i3;
        this.path = new Object[i3];
        // Starting at the end builds the path for index minus one, so previous can return the last
        // element directly.
        boolean z = i == i2;
        this.reachedEnd = z;
        Object[] objArr2 = this.path;
        objArr2[0] = objArr;
        rebuildPath(i - (z ? 1 : 0), 1);
    }

    public final Object currentElement() {
        Object obj = this.path[this.depth - 1];
        return ((Object[]) obj)[this.index & 31];
    }

    public final void rebuildPath(int i, int i2) {
        // With depth 3 and i2 1, level 1 uses shift 10 and level 2 shift 5.
        int i3 = (this.depth - i2) * 5;
        while (i2 < this.depth) {
            Object[] objArr = this.path;
            Object obj = objArr[i2 - 1];
            objArr[i2] = ((Object[]) obj)[IndexHashMap.indexAt(i, i3)];
            i3 -= 5;
            i2++;
        }
    }

    // Rebuilds the path below the lowest levels whose index segment equals the given boundary value.
    public final void stepToLeaf(int i) {
        int i2 = 0;
        // Counts low segments equal to the boundary, 0 forward and 31 backward; index 32 stops at
        // shift 5, so only the leaf is rebuilt.
        while (IndexHashMap.indexAt(this.index, i2) == i) {
            i2 += 5;
        }
        if (i2 > 0) {
            rebuildPath(this.index, ((this.depth - 1) - (i2 / 5)) + 1);
        }
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            Object currentElement = currentElement();
            int i = this.index + 1;
            this.index = i;
            if (i == this.size) {
                this.reachedEnd = true;
            } else {
                stepToLeaf(0);
            }
            return currentElement;
        }
        IterationErrors.noSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            if (this.reachedEnd) {
                this.reachedEnd = false;
                return currentElement();
            }
            stepToLeaf(31);
            return currentElement();
        }
        IterationErrors.noSuchElement();
        return null;
    }
}
