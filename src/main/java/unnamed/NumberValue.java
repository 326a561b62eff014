package unnamed;

import java.util.Objects;

/** A script value: a number (null when the entity had none). */
public final class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NumberValue && Objects.equals(value, ((NumberValue) other).value);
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
