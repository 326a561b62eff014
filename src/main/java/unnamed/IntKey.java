/*
 * Integer-valued key: two keys match when their values match, and the hash is the value times 31,
 * so 2 hashes to 62.
 */
package unnamed;

public final class IntKey extends BaseKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
