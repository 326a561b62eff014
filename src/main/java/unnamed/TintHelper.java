/*
 * Applies tint to drawables for a target view, with behaviour chosen by kind. For kind 0,
 * applyTint sets the target's whole ColorStateList, and clearTint sets a single color resolved for
 * the view's drawable state. For any other kind, applyTint posts a SwitchRunnable holding the
 * drawable and clearTint returns at once. applyLegacyTint has an empty body.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import zendesk.classic.messaging.ui.TypingIndicatorView;

public final class TintHelper {
    public final View target;
    public TintCallback tintDelegate;
    public final int kind;

    public TintHelper(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void applyTint(Drawable drawable) {
        switch (kind) {
            case 0: {
                // Kind 0 needs a TintableView target, and a null tint list leaves the drawable as
                // it was.
                ColorStateList tintList = ((TintableView) target).tintList;
                if (tintList != null) {
                    drawable.setTintList(tintList);
                }
                return;
            }
            default:
                target.post(new SwitchRunnable(18, drawable));
                return;
        }
    }

    public void clearTint(Drawable drawable) {
        switch (kind) {
            case 0: {
                TintableView view = (TintableView) target;
                ColorStateList tintList = view.tintList;
                if (tintList != null) {
                    // When no state matches, getColorForState falls back to the list's default
                    // color.
                    drawable.setTint(tintList.getColorForState(view.drawableStateSet, tintList.getDefaultColor()));
                }
                return;
            }
            default:
                return;
        }
    }

    public final void applyLegacyTint(Drawable drawable) {
    }
}
