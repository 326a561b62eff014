package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * LineHeightSpan implementation to control line height and its alignment ratio.
 * It can trim extra space above the first line and below the last line.
 */
public final class CustomLineHeightSpan implements LineHeightSpan {
    public int ascentAdjust;
    public int descentAdjust;
    public final float lineHeight;
    public final int lastLine;
    public final boolean trimTop;
    public final boolean trimBottom;
    public final float topRatio;
    public final int alignment;


    /**
     * MIN_VALUE marks the metrics as not yet computed. The first chooseHeight call fills them in,
     * and later lines reuse them.
     */
    public int lineAscent = Integer.MIN_VALUE;
    public int fontAscent = Integer.MIN_VALUE;
    public int fontDescent = Integer.MIN_VALUE;
    public int lineDescent = Integer.MIN_VALUE;

    /**
     *
     * @param lineHeight line height to apply
     * @param lastLine end offset of the last line of the text that uses this span
     * @param trimTop true to trim extra lineHeight above first line
     * @param trimBottom true to trim extra lineHeight below last line
     * @param topRatio share of the extra space placed above the text, value in [0..1] range
     *               or '-1' to derive it from the font's ascent.
     * @param alignment 0, 1 or 2; 1 keeps the font metrics when lineHeight does not exceed the text height,
     *                  2 keeps the line box between the font and the computed bounds when lineHeight is smaller
     */
    public CustomLineHeightSpan(float lineHeight, int lastLine, boolean trimTop, boolean trimBottom, float topRatio, int alignment) {
        this.lineHeight = lineHeight;
        this.lastLine = lastLine;
        this.trimTop = trimTop;
        this.trimBottom = trimBottom;
        this.topRatio = topRatio;
        this.alignment = alignment;

        lineAscent = Integer.MIN_VALUE;
        fontAscent = Integer.MIN_VALUE;
        fontDescent = Integer.MIN_VALUE;
        lineDescent = Integer.MIN_VALUE;

        if (!(topRatio >= 0 && topRatio <= 1) && topRatio != -1) {
            ErrorReporter.report("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence cs, int start, int end, int spa, int ver, Paint.FontMetricsInt fm) {
        // Lines with no positive natural height are left unchanged.
        if(fm.descent - fm.ascent <= 0) {
            return;
        }

        // A start of 0 marks the first line, and an end equal to lastLine marks the last.
        int firstLine = start == 0 ? 1 : 0;
        int lastLine = end == this.lastLine ? 1 : 0;

        // A single trimmed line keeps its metrics unless aligned to the line box.
        if (alignment != 2 && firstLine != 0 && lastLine != 0 && trimTop && trimBottom) {
            return;
        }

        if(lineAscent == Integer.MIN_VALUE) {
            // Rounded up, so 20.3 becomes 21.
            int lineHeight = (int) (float) Math.ceil(this.lineHeight);
            int naturalHeight = fm.descent - fm.ascent;
            int extra = lineHeight - naturalHeight;

            if(alignment == 1 && extra <= 0) {
                fontAscent = fm.ascent;
                fontDescent = fm.descent;
                lineAscent = fm.ascent;
                lineDescent = fm.descent;
                ascentAdjust = 0;
                descentAdjust = 0;
            } else {
                float ratio = topRatio;
                // Derived from the font's ascent share: an ascent of -16 and a descent of 4 give
                // 16 / 20 = 0.8.
                if(ratio == -1) ratio = Math.abs((float)fm.ascent) / (fm.descent - fm.ascent);
                // With lineHeight 30, natural height 20 and ratio 0.8, extra 10 gives ceil(2) = 2.
                // Then fontDescent = 4 + 2 = 6 and fontAscent = 6 - 30 = -24, adding 8 above and 2
                // below. With lineHeight 15, extra -5 gives ceil(-4) = -4.
                int above = (int) (float) (extra <= 0 ? Math.ceil((float) extra * ratio) : Math.ceil((1 - ratio) * (float) extra));

                fontDescent = fm.descent + above;
                fontAscent = fontDescent - lineHeight;

                if(alignment == 0 || extra >= 0) {
                    // A trimmed edge keeps the font's own metric, so no extra space is added above
                    // the first line or below the last.
                    lineAscent = trimTop ? fm.ascent : fontAscent;
                    lineDescent = trimBottom ? fm.descent : fontDescent;
                    ascentAdjust = fm.ascent - lineAscent;
                    descentAdjust = lineDescent - fm.descent;
                } else {
                    if(alignment == 2) {
                        // Trimming takes the tighter of the two bounds, and no trimming takes the
                        // looser.
                        lineAscent = trimTop ? Math.max(fm.ascent, fontAscent) : Math.min(fm.ascent, fontAscent);
                        lineDescent = trimBottom ? Math.min(fm.descent, fontDescent) : Math.max(fm.descent, fontDescent);
                        ascentAdjust = 0;
                        descentAdjust = 0;
                    }
                }
            }
        }

        // Only the first line gets lineAscent and only the last line gets lineDescent. Inner lines
        // use the full computed line height.
        fm.ascent = firstLine != 0 ? lineAscent : fontAscent;
        fm.descent = lastLine != 0 ? lineDescent : fontDescent;
    }
}
