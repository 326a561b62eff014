/*
 * Gives Java callers kotlin.text's blank check, which is true for empty or whitespace-only text.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's checks. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
