package unnamed;

import android.view.View;

/**
 * A layout's children and their extents along one axis, margins included, for bounds checks.
 */
public interface ChildBoundsCallback {
    View getChildAt(int index);

    int getChildCount();

    /** Where the layout's space ends, less its end padding. */
    int getRemainingSpace();

    int getDecoratedStart(View child);

    int getDecoratedEnd(View child);
}
