package unnamed;

/**
 * Dagger's check on what a provider method returns.
 */
public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    public static Object checkProvidesNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
