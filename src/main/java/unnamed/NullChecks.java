package unnamed;

/** Kotlin's null checks of generated bindings. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws the NullPointerException of a binding whose view [name] is missing. */
    public static void throwNpe(String name) {
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
