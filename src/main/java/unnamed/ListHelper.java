package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString with its defaults, as compiled code calls it. */
public final class ListHelper {
    private ListHelper() {
    }

    /** The list's first element, null when it is empty. */
    public static Object firstOrNull(java.util.List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Bit 1 of mask leaves the prefix and bit 2 the postfix at their default (empty); the
     * remaining defaults (no limit, "..." as truncation) always apply.
     */
    public static String joinToString$default(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    /** [first] followed by [second], in a new list (ContinuationFunction 14, 26). */
    public static java.util.ArrayList concatenate(java.util.List first, java.util.List second) {
        java.util.ArrayList merged = new java.util.ArrayList(first);
        merged.addAll(second);
        return merged;
    }

    /** The items sorted by comparator (a new list). */
    public static java.util.List sorted(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
