/*
 * Passes illegal-argument messages on to Preconditions.fail; it cannot be instantiated.
 */
package unnamed;

/** Preconditions under another name. */
public final class Checks {
    private Checks() {
    }

    public static void throwIllegalArgument(String message) {
        Preconditions.fail(message);
    }
}
