/*
 * Watches a RecyclerView's scrolling. Whenever a scroll event arrives while the list can no longer
 * scroll down, it posts a DispatchRunnable for the host onto the host's view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomScrollListener extends ScrollCallback {
    public final ListHost host;
    public final RecyclerView recyclerView;

    public BottomScrollListener(ListHost host, RecyclerView recyclerView) {
        this.host = host;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrolled(int dx, int dy) {
        if (!this.recyclerView.canScrollVertically(1)) {
            ListHost host = this.host;
            ((RecyclerView) host.view).post(new DispatchRunnable(3, 3, host));
        }
    }
}
