package unnamed;

/** Exceptions under another name. */
public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        Exceptions.noWhenBranchMatched();
    }

    /** Throws an IllegalStateException with [message] (a suspend body resumed in a wrong state). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
