/*
 * Holds one of four three-argument lambdas, picked by kind, over a captured object. Kind 1 turns
 * two booleans and an index into a ToggleChange for a callback. The other three read a changed
 * mask from the third argument and ask the UiComposer whether to render a color preview, a
 * drawable or a RemoteAction icon, or to skip the group.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

public final class ComposeLambdaWrapper implements ActionFunction {
    public final int kind;
    public final Object target;

    public ComposeLambdaWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object composer, Object arg3) {
        int i = this.kind;
        final Object captured = this.target;
        UnitResult unit = UnitResult.INSTANCE;
        switch (i) {
            case 0:
                long color = ((PackedColor) arg1).packed;
                UiComposer composer2 = (UiComposer) composer;
                int intValue = ((Number) arg3).intValue();
                // When neither bit of mask 6 is set, the composer decides: 4 if the color changed,
                // else 2. For example, 0 becomes 2 for an unchanged color.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(color) ? 4 : 2;
                }
                // The second argument is false only when the bits of mask 19 are exactly 18: 18
                // gives false, while 20 (20 & 19 = 16) gives true.
                if (composer2.shouldRender(intValue & 1, (intValue & 19) != 18)) {
                    // Shifting left by 3 moves the mask-6 bits into mask 48 for the callee; for
                    // example 4 becomes 32, and 32 & 112 stays 32.
                    ColorPreview.render(((ColorItem) captured).content, color, composer2, (intValue << 3) & 112);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) arg1).booleanValue();
                boolean booleanValue2 = ((Boolean) composer).booleanValue();
                int value = ((IndexValue) arg3).value;
                ((Callback1) captured).invoke(new ToggleChange(value, booleanValue, booleanValue2));
                return unit;
            case 2:
                long color2 = ((PackedColor) arg1).packed;
                UiComposer composer3 = (UiComposer) composer;
                int intValue2 = ((Number) arg3).intValue();
                // Mask 17 equals 16 when bit 16 is set and bit 1 is clear, as with 16 or 18; only
                // then is false passed.
                if (composer3.shouldRender(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Drawable drawable = (Drawable) captured;
                    IconRenderers.DEFAULT.drawDrawable(drawable, composer3, 48);
                } else {
                    composer3.skipGroup();
                }
                return unit;
            default:
                long color3 = ((PackedColor) arg1).packed;
                UiComposer composer4 = (UiComposer) composer;
                int intValue3 = ((Number) arg3).intValue();
                if (composer4.shouldRender(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Same rule and flag value 48 as kind 2, but the drawing source is the
                    // RemoteAction's icon.
                    IconRenderers.DEFAULT.drawIcon(((RemoteAction) captured).getIcon(), composer4, 48);
                } else {
                    composer4.skipGroup();
                }
                return unit;
        }
    }
}
