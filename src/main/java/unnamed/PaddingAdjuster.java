/*
 * Keeps a list's bottom padding equal to the input box height and, when that height changes,
 * scrolls the list by the given scroll delta.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import zendesk.classic.messaging.ui.InputBox;

public final class PaddingAdjuster implements Runnable {
    public final Owner owner;
    public final int newScrollY;
    public final int oldScrollY;

    public PaddingAdjuster(Owner owner, int newScrollY, int oldScrollY) {
        this.owner = owner;
        this.newScrollY = newScrollY;
        this.oldScrollY = oldScrollY;
    }

    @Override
    public final void run() {
        Owner recyclerLogic = this.owner;
        Container container = (Container) recyclerLogic.container;
        int paddingLeft = ((RecyclerView) container.view).getPaddingLeft();
        int paddingRight = ((RecyclerView) container.view).getPaddingRight();
        int paddingTop = ((RecyclerView) container.view).getPaddingTop();
        int currentBottom = ((InputBox) recyclerLogic.inputBox).getHeight();
        int previousBottom = ((RecyclerView) container.view).getPaddingBottom();
        // Runs only when the heights differ: the padding keeps left, top and right and takes the
        // new bottom, then the list scrolls by newScrollY minus oldScrollY, so 120 and 80 scroll
        // it by 40 pixels.
        if (currentBottom != previousBottom) {
            ((RecyclerView) container.view).setPadding(paddingLeft, paddingTop, paddingRight, currentBottom);
            int currentScroll = this.newScrollY;
            int diff = this.oldScrollY;
            ((RecyclerView) container.view).scrollBy(0, currentScroll - diff);
        }
    }
}
