package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A script array; setting past the end extends it with undefined values. */
public final class ArrayValue implements ScriptValue {
    public final List<ScriptValue> elements = new ArrayList<>();

    public int length() {
        return elements.size();
    }

    public void set(int index, ScriptValue value) {
        while (elements.size() <= index) {
            elements.add(ScriptValue.UNDEFINED);
        }
        elements.set(index, value);
    }
}
