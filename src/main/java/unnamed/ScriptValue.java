package unnamed;

/** A value of the embedded script runtime. */
public interface ScriptValue {
    ScriptValue NULL = new ScriptConstant("null");
    ScriptValue UNDEFINED = new ScriptConstant("undefined");
    ScriptValue EMPTY_STRING = new StringValue("");
}
