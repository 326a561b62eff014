/*
 * Iterates a set with one of two read-only strategies picked by kind; remove always throws.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetIterator implements Iterator {
    public final AbstractSet set;
    public final int kind;
    public int index = 0;

    public SetIterator(AbstractSet set, int i) {
        this.kind = i;
        this.set = set;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.kind;
        AbstractSet abstractSet = this.set;
        switch (i) {
            case 0:
                int current = this.index;
                SliceSet sliceSet = (SliceSet) abstractSet;
                // Kind 0 walks a window of the source array, with index counted from startIndex.
                // With start 2 and end 5 it yields items[2], items[3] and items[4], and hasNext
                // turns false at index 3.
                return current < sliceSet.endIndex() - sliceSet.startIndex();
            default:
                return this.index < ((EnumBitSet) ((SetWrapper) abstractSet).delegate).size;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.kind;
        AbstractSet abstractSet = this.set;
        switch (i) {
            case 0:
                int current = this.index;
                SliceSet sliceSet = (SliceSet) abstractSet;
                if (current >= sliceSet.endIndex() - sliceSet.startIndex()) {
                    // Past the window, next fails through IllegalStateHelper and does not advance
                    // index.
                    IllegalStateHelper.fail();
                    return null;
                }
                Object obj = sliceSet.source.items[sliceSet.startIndex() + current];
                this.index = current + 1;
                return obj;
            default:
                int next = this.index;
                this.index = next + 1;
                EnumBitSet bitSet = (EnumBitSet) ((SetWrapper) abstractSet).delegate;
                // Only the low 5 bits of each code (0 to 31) are passed to decode; for example,
                // code 37 decodes 5.
                return bitSet.decode(bitSet.codes[next] & 31);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
