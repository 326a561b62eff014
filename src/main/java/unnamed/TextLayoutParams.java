/*
 * Immutable value object built from PrecomputedText.Params. equals compares the paint setting by
 * setting instead of by object identity, so separately built params with matching settings are
 * equal. hashCode mixes only values that equals also compares, which keeps equal objects hashing
 * alike. toString lists the settings for logs.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * Each getter is read once here. Later comparisons use these stored fields plus whatever the
     * stored TextPaint reports at that time.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        textPaint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) o;

        // The cheap int comparisons run before the TextPaint getters.
        if (breakStrategy != other.breakStrategy) return false;
        if (hyphenationFrequency != other.hyphenationFrequency) return false;

        TextPaint paint1 = textPaint;
        TextPaint paint2 = other.textPaint;
        // The float settings are compared with !=. For example, text size 14.0 against 14.5
        // returns false here, before any locale or typeface check.
        if (paint1.getTextSize() != paint2.getTextSize()) return false;
        if (paint1.getTextScaleX() != paint2.getTextScaleX()) return false;
        if (paint1.getTextSkewX() != paint2.getTextSkewX()) return false;
        if (paint1.getLetterSpacing() != paint2.getLetterSpacing()) return false;
        if (paint1.isElegantTextHeight() != paint2.isElegantTextHeight()) return false;
        // TextUtils.equals treats two null feature strings as equal and a null against a non-null
        // string as different.
        if (!TextUtils.equals(paint1.getFontFeatureSettings(), paint2.getFontFeatureSettings())) {
            return false;
        }
        if (paint1.getFlags() != paint2.getFlags()) return false;
        if (!paint1.getTextLocales().equals(paint2.getTextLocales())) return false;
        // Two null typefaces match; a null typeface against a non-null one does not.
        if (paint1.getTypeface() == null) {
            if (paint2.getTypeface() != null) return false;
        } else if (!paint1.getTypeface().equals(paint2.getTypeface())) {
            return false;
        }
        // Direction heuristics are compared by reference, so only the same heuristic object
        // matches.
        return textDirection == other.textDirection;
    }
    @Override
    public final int hashCode() {
        // Font feature settings are left out of the hash. Objects that differ only there collide
        // but stay correct, because equal objects still produce equal hashes.
        return Objects.hash(
                this.textPaint.getTextSize(),
                this.textPaint.getTextScaleX(),
                this.textPaint.getTextSkewX(),
                this.textPaint.getLetterSpacing(),
                this.textPaint.getFlags(),
                this.textPaint.getTextLocales(),
                this.textPaint.getTypeface(),
                this.textPaint.isElegantTextHeight(),
                this.textDirection,
                this.breakStrategy,
                this.hyphenationFrequency);

    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{")
                .append("textSize=").append(textPaint.getTextSize())
                .append(", textScaleX=").append(textPaint.getTextScaleX())
                .append(", textSkewX=").append(textPaint.getTextSkewX())
                .append(", letterSpacing=").append(textPaint.getLetterSpacing())
                .append(", elegantTextHeight=").append(textPaint.isElegantTextHeight());
        // Variation settings are printed although equals does not compare them.
        builder.append(", textLocale=").append(textPaint.getTextLocales())
                .append(", typeface=").append(textPaint.getTypeface())
                .append(", variationSettings=").append(textPaint.getFontVariationSettings())
                .append(", textDir=").append(textDirection)
                .append(", breakStrategy=").append(breakStrategy)
                .append(", hyphenationFrequency=").append(hyphenationFrequency)
                .append("}");
        return builder.toString();
    }
}
