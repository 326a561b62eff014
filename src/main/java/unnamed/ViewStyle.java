/*
 * Holds public mutable styling fields with no behaviour; callers and subclasses set them directly.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public abstract class ViewStyle {
    public ColorDrawable background;
    public int minHeight;
    public int minWidth;
    public ShapeSpec shape;
    public ProfileRepository alignment;
    public boolean visible;
}
