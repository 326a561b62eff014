package unnamed;

/**
 * The steps of a data class's hashCode as compiled code calls them.
 */
public final class TextFormat {
    /** [value] followed by [suffix]. */
    public static String appendSuffix(int value, String suffix) {
        return value + suffix;
    }

    private TextFormat() {
    }

    /** Adds a boolean field's hash to [result], then multiplies: (result + hash(value)) * multiplier. */
    public static int mixBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** Adds a non-null field's hash to [result], then multiplies: (result + value.hashCode()) * multiplier. */
    public static int mixHash(int result, int multiplier, Object value) {
        return (result + value.hashCode()) * multiplier;
    }
}
