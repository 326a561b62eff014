/*
 * Adds horizontal gaps between RecyclerView items: each item except the first gets spacing pixels
 * on one side, the right in left-to-right layouts and the left otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class SpacingItemDecoration extends BaseItemDecoration {
    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, ListState state) {
        int position;
        int space = this.spacing;
        super.getItemOffsets(outRect, view, parent, state);
        parent.getClass();
        RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
        if (holder != null) {
            position = holder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        // Views with no holder or no adapter position, like the first item, keep the offsets the
        // base class set.
        if (position != -1) {
            boolean isFirst = position == 0;
            WeakHashMap weakHashMap = ViewCompatCache.map;
            // Direction 0 is View.LAYOUT_DIRECTION_LTR; with spacing 8 at position 3 this sets
            // right = 8, or left = 8 in RTL, and set replaces all four offsets from the base call.
            if (parent.getLayoutDirection() == 0) {
                if (isFirst) {
                    return;
                }
                outRect.set(0, 0, space, 0);
            } else {
                if (isFirst) {
                    return;
                }
                outRect.set(space, 0, 0, 0);
            }
        }
    }
}
