package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString with its defaults, as compiled code calls it. */
public final class ListHelper {
    private ListHelper() {
    }

    /**
     * Bit 1 of mask leaves the prefix and bit 2 the postfix at their default (empty); the
     * remaining defaults (no limit, "..." as truncation) always apply.
     */
    /** The list's first element, null when it is empty. */
    public static Object firstOrNull(java.util.List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static String joinToString$default(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
