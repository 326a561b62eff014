package unnamed;

import java.util.Objects;

/** A script value: a boolean (null when the entity had none). */
public final class BooleanValue implements ScriptValue {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BooleanValue && Objects.equals(value, ((BooleanValue) other).value);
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
