package unnamed;

/** The errors Compose's and Kotlin's checks throw. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A required value is missing: throws IllegalStateException with [message]; returns nothing. */
    public static <T> T fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over a sealed type met a case it does not cover. */
    public static void noWhenBranchMatched() {
        Exceptions.noWhenBranchMatched();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A branch no value reaches (Kotlin's NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
