package unnamed;

import java.util.List;

/** A script function call: the function's name and its arguments. */
public final class CallValue implements ScriptValue {
    public final String name;
    public final List<ScriptValue> arguments;

    public CallValue(String name, List<ScriptValue> arguments) {
        this.name = name;
        this.arguments = arguments;
    }
}
