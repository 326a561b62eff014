package unnamed;

import java.util.Objects;

/** A script value: a string. */
public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringValue && Objects.equals(value, ((StringValue) other).value);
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
