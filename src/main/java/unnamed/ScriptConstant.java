package unnamed;

/** A script value that is only itself: null or undefined. */
public final class ScriptConstant implements ScriptValue {
    private final String name;

    public ScriptConstant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
