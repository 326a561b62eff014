package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A script object: named values in the order they were put. */
public final class ObjectValue implements ScriptValue {
    public final Map<String, ScriptValue> entries = new LinkedHashMap<>();

    public void put(String name, ScriptValue value) {
        entries.put(name, value);
    }
}
