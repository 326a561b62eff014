package unnamed;

/** The errors Compose's and Kotlin's checks throw. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
