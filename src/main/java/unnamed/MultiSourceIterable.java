/*
 * Iterable over a single delegate object, where kind decides how the delegate is read. The options
 * are a plain array, a copy-on-write list, the items array of an ArrayHolder, a chunk source, or
 * an indexed source.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MultiSourceIterable implements Iterable, Entry {
    // Selects how the delegate is iterated.
    public final int kind;
    public final Object delegate;

    public MultiSourceIterable(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Iterators of a CopyOnWriteArrayList see the contents as they were when the iterator was
     * made, so later additions do not disturb a running loop.
     */
    public MultiSourceIterable() {
        this.kind = 1;
        this.delegate = new CopyOnWriteArrayList();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ArrayIterator((Object[]) this.delegate);
            case 1:
                Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
                iterator.getClass();
                return iterator;
            case 2:
                return new ListElementIterator(ArrayHelper.asList((Object[]) ((ArrayHolder) this.delegate).items));
            case 3:
                return new ChunkIterator((ChunkSource) this.delegate);
            // Any kind other than 0 to 3 treats the delegate as an IndexedSource. A delegate of
            // another type fails with ClassCastException.
            default:
                return new ArrayIterator((IndexedSource) this.delegate);
        }
    }
}
