package unnamed;

/** String concatenation as the compiled code calls it: the parts joined in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** [value] between [prefix] and [suffix]. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
