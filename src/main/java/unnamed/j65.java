package unnamed;

/**
 * Holds the interceptor module object (its INSTANCE).
 */
public final class j65 {
    public static final ho3 a = new ho3();

    private j65() {
    }
}
