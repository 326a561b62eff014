package unnamed;

/** String building steps of compiled string templates. */
public final class StringAppends {
    private StringAppends() {
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
