/*
 * Immutable key/value pair usable as a Map.Entry: both parts are fixed at construction, setValue
 * always throws UnsupportedOperationException, and equality and hashing use key and value
 * together, with null allowed in either.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyMapEntry implements Map.Entry, Entry {
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object key, Object obj) {
        this.key = key;
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ReadOnlyMapEntry can be equal; a different Map.Entry class holding the same
        // key and value is not.
        if (!(obj instanceof ReadOnlyMapEntry)) {
            return false;
        }
        ReadOnlyMapEntry mapEntry = (ReadOnlyMapEntry) obj;
        if (!EqualityUtil.areEqual(this.key, mapEntry.key)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.value, mapEntry.value)) {
            return false;
        }
        return true;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        // A null part counts as 0, so key hash 2 and value hash 5 give 2*31+5 = 67, and a null key
        // gives just the value's hash.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ')';
    }
}
