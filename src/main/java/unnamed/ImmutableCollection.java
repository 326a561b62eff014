/*
 * Base for read-only collections. Every mutator throws UnsupportedOperationException, and
 * iteration goes through the subclass's createIterator. toArray sizes or reuses the caller's array
 * and then lets the subclass fill it through copyInto. A subclass backed by an array can return it
 * from internalArray so that toArray copies a slice of it directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    /**
     * toArray() passes this in, so an empty collection returns this same shared instance.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override // java.util.AbstractCollection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract ReadOnlyList asList();

    public abstract int copyInto(int i, Object[] objArr);

    @Override // java.util.AbstractCollection
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object obj);

    /**
     * Returning null makes toArray use copyInto. A subclass returning an array must also override
     * internalArrayStart and internalArrayEnd, which are called only in that case.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartialView();

    public abstract ReadOnlyIterator createIterator();

    @Override // java.lang.Iterable, java.util.AbstractCollection, java.util.Collection
    public Iterator iterator() {
        return createIterator();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Iterable, java.util.AbstractCollection, java.util.Collection
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // Calling getClass makes a null argument fail with NullPointerException at once.
        objArr.getClass();
        int size = size();
        // An array that is too small is replaced by one of the same component type and exactly
        // size long; a String[0] with three elements gives a new String[3] filled by copyInto.
        if (objArr.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            if (objArr.length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (objArr.length > size) {
            objArr[size] = null;
        }
        copyInto(0, objArr);
        return objArr;
    }
}
