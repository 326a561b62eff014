package unnamed;

/** Exceptions under another name. */
public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        Exceptions.noWhenBranchMatched();
    }
}
