/*
 * Applies transition names to view pairs. For each index below size, the source view takes
 * sourceNames at that index and the target view takes targetNames at that index. All four lists
 * must hold at least size entries, or get throws IndexOutOfBoundsException.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNamesApplier implements Runnable {
    public final int size;
    public final ArrayList sourceNames;
    public final ArrayList sourceViews;
    public final ArrayList targetNames;
    public final ArrayList targetViews;

    public TransitionNamesApplier(int i, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.size = i;
        this.sourceViews = arrayList;
        this.sourceNames = arrayList2;
        this.targetViews = arrayList3;
        this.targetNames = arrayList4;
    }

    @Override
    public final void run() {
        int i;
        // Index i pairs each view with the name at the same position in its list.
        for (i = 0; i < this.size; i++) {
            View view = (View) this.sourceViews.get(i);
            String name = (String) this.sourceNames.get(i);
            WeakHashMap weakHashMap = TransitionStore.cache;
            view.setTransitionName(name);
            ((View) this.targetViews.get(i)).setTransitionName((String) this.targetNames.get(i));
        }
    }
}
