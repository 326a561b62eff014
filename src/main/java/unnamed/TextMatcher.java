package unnamed;

import kotlin.text.StringsKt;

/** String checks handed on to the Kotlin standard library. */
public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Whether [a] and [b] are equal (Intrinsics.areEqual). */
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitializedProperty(String name) {
        EqualityUtil.throwUninitializedProperty(name);
    }
}
