/*
 * Groups stateless static helpers for XML pull parsing, text cue styling, TextView line spacing,
 * UUID creation, atomic field updates and argument checks. None of them keeps state between calls,
 * and each works only on what it is given.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ComposeUtils {
    public static String newTimeBasedUuid() {
        UUID uuid = UUID.randomUUID();
        long currentMillis = System.currentTimeMillis();
        long least = uuid.getLeastSignificantBits();
        long most = uuid.getMostSignificantBits();
        // Replaces the low 32 bits of the random low half with the low 32 bits of the current
        // millisecond clock. The top of that half, with the variant bits, and the whole high half,
        // with the version bits, stay as UUID.randomUUID made them.
        long leastSignificantBits = (currentMillis & 0xFFFFFFFFL) | (least & ~0xFFFFFFFFL);
        UUID timeBasedUuid = new UUID(most, leastSignificantBits);
        return timeBasedUuid.toString();
    }

    /**
     * Scans the attributes in order and matches the name exactly, ignoring namespace; returns the
     * first match's value, or null when none matches.
     */
    public static String findAttributeValue(XmlPullParser xpp, String attributeName) {
        int count = xpp.getAttributeCount();
        for (int index = 0; index < count; index++) {
            if (xpp.getAttributeName(index).equals(attributeName)) {
                return xpp.getAttributeValue(index);
            }
        }
        return null;
    }

    public static boolean isEndTagNamed(XmlPullParser xpp, String name) throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.END_TAG && xpp.getName().equals(name);
    }

    public static boolean isStartTagNamed(XmlPullParser xpp, String name) throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.START_TAG && xpp.getName().equals(name);
    }

    /**
     * -3.4028235E38f is -Float.MAX_VALUE, the same mark resolveLength returns for no value;
     * textSizeType is reset to Integer.MIN_VALUE alongside it.
     */
    public static void resetTextSizeSpans(CueBuilder builder) {
        builder.textSize = -3.4028235E38f;
        builder.textSizeType = Integer.MIN_VALUE;
        CharSequence charSequence = builder.text;
        if (!(charSequence instanceof Spanned)) {
            return;
        }
        // Read-only Spanned text is copied into a SpannableString so its spans can be removed, and
        // the bitmap is cleared at the same time; text with no spans returns early above.
        if (!(charSequence instanceof Spannable)) {
            builder.text = SpannableString.valueOf(charSequence);
            builder.bitmap = null;
        }
        CharSequence charSequence2 = builder.text;
        Spannable spannable = (Spannable) charSequence2;
        int length = spannable.length();
        for (Object span : spannable.getSpans(0, length, Object.class)) {
            if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                spannable.removeSpan(span);
            }
        }
    }

    /**
     * Picks the scale by kind i: 0 multiplies by i3, 1 by i2, 2 returns f unchanged. Example: f 2,
     * i 1, i2 10 gives 20. Any other kind, or the -Float.MAX_VALUE mark as input, returns the
     * mark.
     */
    public static float resolveLength(float f, int i, int i2, int i3) {
        if (f != -3.4028235E38f) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return -3.4028235E38f;
                    }
                    return f;
                }
                return f * i2;
            }
            return f * i3;
        }
        return -3.4028235E38f;
    }

    /**
     * Adds the gap between the wanted height and the font's interline spacing as extra spacing
     * with multiplier 1; wanting 24 with a font spacing of 19 adds 5, and equal values leave the
     * spacing as it is.
     */
    public static void setLineHeight(TextView textView, int i) {
        LaunchHelper.checkNonNegative(i);
        int fontHeight = textView.getPaint().getFontMetricsInt(null);
        if (i != fontHeight) {
            textView.setLineSpacing(i - fontHeight, 1.0f);
        }
    }

    /**
     * Keeps retrying while the field still holds expected, compared by reference, and returns
     * false only once some other value is seen there.
     */
    public static boolean compareAndSetWithRetry(AtomicReferenceFieldUpdater updater, AtomicStateHolder target, Object expected, Object update) {
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected || updater.get(target) == expected);
        return false;
    }

    /**
     * Formats the template with value through lenientFormat and throws only when condition is
     * false.
     */
    public static void checkCondition(Object value, String errorMessageTemplate, boolean condition) {
        if (!condition) {
            throw new CheckFailedException(ComposeHelpers.lenientFormat(errorMessageTemplate, value), 14, (byte) 0);
        }
    }
}
