/*
 * Adapts one CollectionFactory to three collection kinds chosen by the kind field, so a serializer
 * can build, fill, measure and iterate a list, a hash set or an insertion-ordered set through the
 * same methods. Decoding starts from newEmptyCollection, adds elements through addAt and hands the
 * filled collection on through toResult. collectionSize, sizeOf and iterator read the collection
 * back. The element serializer's descriptor is wrapped once in the constructor and returned by
 * getDescriptor.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

// kind: 0 = ArrayList, 1 = HashSet, otherwise LinkedHashSet
public final class CollectionFactoryAdapter extends CollectionFactory {
    public final int kind;
    public final DescriptorHolder descriptor;

    /**
     * getClass() throws NullPointerException for a null elementSerializer, and requireNonNull
     * rejects a null descriptor the same way.
     */
    public CollectionFactoryAdapter(KSerializer elementSerializer, int kind) {
        super(elementSerializer);
        this.kind = kind;
        elementSerializer.getClass();
        // Kind 0 reaches the default branch and passes 1 to the wrapper; kind 1 passes 2 and kind
        // 2 passes 3, so each kind gets its own value.
        switch (kind) {
            case 1:
                this.descriptor = new SerialDescriptorForNullableAdapter(Objects.requireNonNull(elementSerializer.getDescriptor()), 2);
                return;
            case 2:
                this.descriptor = new SerialDescriptorForNullableAdapter(Objects.requireNonNull(elementSerializer.getDescriptor()), 3);
                return;
            default:
                this.descriptor = new SerialDescriptorForNullableAdapter(Objects.requireNonNull(elementSerializer.getDescriptor()), 1);
                return;
        }
    }

    @Override
    public final Object newEmptyCollection() {
        switch (kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new HashSet<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    @Override
    public final int collectionSize(Object obj) {
        // Each cast must match the kind that newEmptyCollection produced. Any other collection
        // type throws ClassCastException, and null passes the cast but throws NullPointerException
        // at getClass().
        switch (kind) {
            case 0:
                {
                    ArrayList arrayList = (ArrayList) obj;
                    arrayList.getClass();
                    return arrayList.size();
                }
            case 1:
                {
                    HashSet hashSet = (HashSet) obj;
                    hashSet.getClass();
                    return hashSet.size();
                }
            default:
                {
                    AbstractCollection collection = (LinkedHashSet) obj;
                    collection.getClass();
                    return collection.size();
                }
        }
    }

    @Override
    public final Iterator iterator(Object obj) {
        // Unlike collectionSize, this method and sizeOf cast to Collection, so they accept any of
        // the three kinds without looking at kind.
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.iterator();
    }

    @Override
    public final int sizeOf(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.size();
    }

    @Override
    public final Object toBuilder(Object obj) {
        switch (kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public final Descriptor getDescriptor() {
        // Every branch returns the same field; the kind was already applied when the constructor
        // built the descriptor.
        switch (kind) {
            case 0:
                return (SerialDescriptorForNullableAdapter) descriptor;
            case 1:
                return (SerialDescriptorForNullableAdapter) descriptor;
            default:
                return (SerialDescriptorForNullableAdapter) descriptor;
        }
    }

    @Override
    public final Object toResult(Object obj) {
        // Returns the very object it was given, after the kind-specific cast and null check.
        switch (kind) {
            case 0:
                {
                    ArrayList arrayList = (ArrayList) obj;
                    arrayList.getClass();
                    return arrayList;
                }
            case 1:
                {
                    HashSet hashSet = (HashSet) obj;
                    hashSet.getClass();
                    return hashSet;
                }
            default:
                {
                    LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                    linkedHashSet.getClass();
                    return linkedHashSet;
                }
        }
    }

    @Override
    public final void addAt(int i, Object obj, Object obj2) {
        // Only the list branch uses index i, inserting at that position; i must lie between 0 and
        // the current size, or ArrayList throws IndexOutOfBoundsException. The set branches ignore
        // i, and adding an element that is already present leaves the set unchanged, so the final
        // size can be smaller than the number of addAt calls.
        switch (kind) {
            case 0:
                {
                    ArrayList arrayList = (ArrayList) obj;
                    arrayList.getClass();
                    arrayList.add(i, obj2);
                    return;
                }
            case 1:
                {
                    HashSet hashSet = (HashSet) obj;
                    hashSet.getClass();
                    hashSet.add(obj2);
                    return;
                }
            default:
                {
                    AbstractCollection collection = (LinkedHashSet) obj;
                    collection.getClass();
                    collection.add(obj2);
                    return;
                }
        }
    }
}
