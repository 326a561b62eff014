/*
 * A read-only Map.Entry whose kind field selects its behavior. Kind 0 compares, hashes and prints
 * like a standard map entry, while other kinds use Object's identity equality, hash and default
 * text. setValue always throws, whatever the kind.
 */
package unnamed;

import java.util.Map;

public class ImmutableEntry implements Map.Entry, Entry {
    public final int kind;
    public final Object key;
    public final Object value;

    public ImmutableEntry(int i, Object obj, Object obj2) {
        this.kind = i;
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
        }
        return this.key;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
        }
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                // Any Map.Entry can be equal to this one, not just an ImmutableEntry, as long as
                // its key and value match.
                if (entry == null || !EqualityUtil.areEqual(entry.getKey(), this.key) || !EqualityUtil.areEqual(entry.getValue(), getValue())) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            default:
                z = super.equals(obj);
                break;
        }
        return z;
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                Object obj = this.key;
                int hashCode = obj != null ? obj.hashCode() : 0;
                Object value = getValue();
                // Follows the Map.Entry formula: key hash XOR value hash, with null counting as 0.
                // For example, key Integer 5 with a null value gives 5 ^ 0 = 5.
                return hashCode ^ (value != null ? value.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Prints key=value, for example a=1.
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }

    @Override
    public Object setValue(Object value) {
        switch (this.kind) {
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
