package unnamed;

/**
 * String concatenation as compiled code calls it.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends [first] and [second] to [builder] and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** A builder that holds [parts] in order, for the caller to append the rest. */
    public static StringBuilder startWith(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends [parts] to [builder] in order and returns it. */
    public static StringBuilder append(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** A data class's hashCode step for an int field: (result + value) * multiplier. */
    public static int mixInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
