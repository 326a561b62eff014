/*
 * Read-only map entry that also carries next and prev links and a deleted flag, so it can sit in a
 * doubly linked list while exposed through Map.Entry. Equality and hashing combine key and value,
 * and setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class EntryNode implements Map.Entry, Entry {
    public final Object key;
    public EntryNode next;
    public EntryNode prev;
    public final Value value;
    public boolean deleted;

    public EntryNode(Key key, Value value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry, unnamed.Entry
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntryNode) {
                EntryNode entryNode = (EntryNode) obj;
                // Keys are compared through EqualityUtil but values by reference, so two entries
                // whose values are equal but distinct objects are unequal.
                if (EqualityUtil.areEqual(this.key, entryNode.key) && this.value == entryNode.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry, unnamed.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry, unnamed.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry, unnamed.Entry
    public final int hashCode() {
        int hashCode;
        Object key = this.key;
        if (key == null) {
            hashCode = 0;
        } else {
            hashCode = key.hashCode();
        }
        // A null key hashes as 0, and the result is 31 * keyHash + valueHash; value must be
        // non-null here.
        int i2 = hashCode * 31;
        return this.value.hashCode() + i2;
    }

    @Override // java.util.Map.Entry, unnamed.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
