package unnamed;

/** String building steps of compiled string templates. */
public final class StringJoins {
    private StringJoins() {
    }

    public static String build(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
