/*
 * Creates a hidden, non-drawing overlay view for a ViewGroup, attaches an insets listener and an
 * inset-animation callback to it, and places it at child index 0. The overlay is added at once
 * unless some child's attachment state differs from the group's. In that case adding is left to an
 * attach-state listener on the highest-index such child.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class InsetsOverlayHolder {

    public InsetValues insets;

    public int backgroundColor;

    /**
     * insets and lastInsets both start as InsetValues.NONE.
     */
    public InsetValues lastInsets = insets = InsetValues.NONE;

    public final OverlayView overlayView;

    public final ArrayList items = new ArrayList();

    public InsetsOverlayHolder(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        // Only a ColorDrawable background yields a color; any other background, or none, gives 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        this.overlayView = new OverlayView(this, viewGroup.getContext(), viewGroup);
        OverlayView overlay = this.overlayView;
        // 8 is View.GONE, so the overlay takes no layout space.
        overlay.setVisibility(8);
        overlay.setWillNotDraw(true);
        ListenerAdapter listener = new ListenerAdapter(11, this);
        WeakHashMap viewMap = ViewCompatHelper.VIEW_MAP;
        InsetsListeners.set(this.overlayView, listener);
        ViewCompatHelper.setAnimationCallback(this.overlayView, new OverlayInsetsCallback(this));
        // Scans children from the last index downward and stops at the first whose
        // isAttachedToWindow differs from the group's.
        int childCount = viewGroup.getChildCount() - 1;
        View view = null;
        while (true) {
            if (childCount < 0) {
                break;
            }
            View childAt = viewGroup.getChildAt(childCount);
            if (childAt.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                view = childAt;
                break;
            }
            childCount--;
        }
        if (view == null) {
            viewGroup.addView(this.overlayView, 0);
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener(viewGroup, this.overlayView, 0));
        }
    }
}
