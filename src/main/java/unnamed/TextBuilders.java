package unnamed;

/**
 * A data class's toString start as compiled code calls it.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A builder holding the five parts in order (a null part as "null"). */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second).append(third).append(fourth).append(fifth);
        return builder;
    }
}
