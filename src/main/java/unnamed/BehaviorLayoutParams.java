/*
 * Layout parameters that add one public ViewBehavior field to BaseLayoutParams; each of the four
 * constructors passes its arguments straight to the matching base constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class BehaviorLayoutParams extends BaseLayoutParams {

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }

    public BehaviorLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public BehaviorLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public BehaviorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No constructor sets this field, so it stays null until assigned.
     */
    public ViewBehavior behavior;
}
