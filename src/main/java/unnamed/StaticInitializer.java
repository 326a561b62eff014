package unnamed;

/** Holder of an {@link InitHandle}; reading {@link #handle} runs this class's initializer. */
public final class StaticInitializer {
    public static final InitHandle handle = new InitHandle();

    private StaticInitializer() {
    }
}
