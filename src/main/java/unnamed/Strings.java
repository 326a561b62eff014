package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers as the graph calls them.
 */
public final class Strings {
    private Strings() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** [prefix], [first], [separator] and [second] in a row, as Kotlin's string template builds it. */
    public static String concat(String prefix, String separator, int first, int second) {
        return prefix + first + separator + second;
    }
}
