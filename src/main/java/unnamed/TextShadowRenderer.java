/*
 * Draws captions in one of two modes: two prepared text layouts with an optional highlight and
 * text effect, or a bitmap scaled into bounds. The constructor reads line-spacing attributes from
 * the theme and sizes the effects from screen density. Callers must fill the state fields that
 * match the mode before calling draw.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

public final class TextShadowRenderer {

    // Attributes
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    /**
     * Set to round(2 * densityDpi / 160), so 480 dpi gives 6 and 420 dpi gives 5. Shadow radius
     * and offset reuse this value.
     */
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;

    // Drawing
    public final TextPaint textPaint;
    public final Paint backgroundPaint;

    // State
    public Bitmap bitmap;
    public Rect bitmapBounds;
    /**
     * In text mode, draw does nothing unless both this and secondaryLayout are set.
     */
    public StaticLayout primaryLayout;
    public StaticLayout secondaryLayout;
    public float ascent;
    public float descent;
    public float leading;

    public float scaleX;
    public float scaleY;

    /**
     * Offset the canvas is translated by before any text drawing.
     */
    public int layoutX;
    public int layoutY;

    public CharSequence text;
    public Layout.Alignment alignment;
    public int maxLines;
    public int maxWidth;
    public float textSize;
    public float letterSpacing;

    public int fillColor;
    public int strokeColor;
    public int shadowColor;
    /**
     * Drawn only when its alpha is above zero.
     */
    public int highlightColor;
    public int backgroundColor;

    public int backgroundPadding;
    /**
     * Picks the text effect: 1 draws an outline, 2 a drop shadow, 3 and 4 a two-sided shadow; any
     * other value draws plain text.
     */
    public int effectType;

    public int effectColor;
    public int gravity;
    public int paddingTop;
    public int anchorType;
    public final Paint bitmapPaint;

    /**
     * The attributes are read with no attribute set and no default style, so only the theme
     * decides them. Extra spacing defaults to 0 and the multiplier to 1.0.
     */
    public TextShadowRenderer(Context context) {
        TypedArray styledAttributes =
                context.obtainStyledAttributes(null, new int[] {
                        android.R.attr.lineSpacingExtra,
                        android.R.attr.lineSpacingMultiplier
                }, 0, 0);
        lineSpacingExtra = styledAttributes.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = styledAttributes.getFloat(1, 1.0f);
        // The TypedArray is recycled once both values are copied out.
        styledAttributes.recycle();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        strokeWidth = Math.round(2.0f * displayMetrics.densityDpi / 160.0f);
        shadowRadius = strokeWidth;
        shadowOffset = shadowRadius;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean isTextLayout) {
        Layout primaryLayout = this.primaryLayout;
        Layout secondaryLayout = this.secondaryLayout;
        if (isTextLayout) {
            if (primaryLayout != null && secondaryLayout != null) {
                // The save count lets the translation be undone exactly, even though the paint
                // changes are not saved with it.
                int saveCount = canvas.save();
                canvas.translate(layoutX, layoutY);
                if (Color.alpha(highlightColor) > 0) {
                    backgroundPaint.setColor(highlightColor);
                    // The highlight spans the full layout height and reaches backgroundPadding
                    // past each side of its width.
                    canvas.drawRect(
                            -backgroundPadding,
                            0.0f,
                            primaryLayout.getWidth() + backgroundPadding,
                            primaryLayout.getHeight(),
                            backgroundPaint);
                }
                if (effectType == 1) {
                    // The outline comes from the secondary layout drawn with a round-joined stroke
                    // in effectColor. The primary layout is then filled on top of it.
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(strokeWidth);
                    textPaint.setColor(effectColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    secondaryLayout.draw(canvas);
                } else if (effectType == 2) {
                    // Here the shadow is only set on the paint, so it shows up when the primary
                    // layout is drawn.
                    textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset,
                            effectColor);
                } else if (effectType == 3 || effectType == 4) {
                    boolean shadowInFront = effectType == 3;
                    int frontColor = shadowInFront ? Color.WHITE : effectColor;
                    int backColor = shadowInFront ? effectColor : Color.WHITE;
                    // The secondary layout is drawn with a shadow half a radius up-left, and the
                    // primary with one half a radius down-right. Type 3 puts white up-left and
                    // effectColor down-right; type 4 swaps them.
                    float offset = shadowRadius / 2.0f;
                    textPaint.setColor(fillColor);
                    textPaint.setStyle(Paint.Style.FILL);

                    textPaint.setShadowLayer(shadowRadius, -offset, -offset, frontColor);
                    secondaryLayout.draw(canvas);
                    textPaint.setShadowLayer(shadowRadius, offset, offset, backColor);
                }
                textPaint.setColor(fillColor);
                textPaint.setStyle(Paint.Style.FILL);
                primaryLayout.draw(canvas);
                // Clearing the shadow keeps it from carrying over to later draws with this paint.
                textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                canvas.restoreToCount(saveCount);
            }
        } else {
            Rect rect = bitmapBounds;
            // Both getClass calls fail with NullPointerException when bitmap or bounds are unset.
            // drawBitmap then scales the whole bitmap into the bounds.
            rect.getClass();
            Bitmap bitmap = this.bitmap;
            bitmap.getClass();
            canvas.drawBitmap(bitmap, null, rect, bitmapPaint);
        }
    }
}
