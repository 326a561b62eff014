/*
 * Represents a script null: it converts to the string "null", to false and to 0.0, has no
 * iterator, and refuses function calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements ScriptValue {

    @Override
    public final Iterator getIterator() {
        return null;
    }

    @Override
    public final String getStringValue() {
        return "null";
    }

    @Override
    public final Boolean getBooleanValue() {
        return Boolean.FALSE;
    }

    @Override
    public final Double getNumberValue() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final ScriptValue getUndefined() {
        // Returns the shared UNDEFINED, not this.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two NullValue instances are equal, which matches the constant hash of 1.
        return obj == this || (obj instanceof NullValue);
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final ScriptValue callFunction(String str, ScriptContext context, ArrayList arrayList) {
        // For example, calling "foo" throws IllegalStateException with the message "null has no
        // function foo".
        throw new IllegalStateException("null has no function ".concat(str));
    }
}
