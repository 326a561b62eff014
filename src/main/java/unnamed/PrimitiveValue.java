package unnamed;

import java.util.Objects;

/**
 * A script value holding one primitive (BooleanValue, NumberValue, StringValue): equal to a value
 * of the same kind holding an equal primitive.
 */
public abstract class PrimitiveValue<T> implements ScriptValue {
    public final T value;

    protected PrimitiveValue(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(value, ((PrimitiveValue<?>) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
