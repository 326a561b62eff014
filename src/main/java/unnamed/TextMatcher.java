package unnamed;

import kotlin.text.StringsKt;

/** String checks handed on to the Kotlin standard library. */
public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
