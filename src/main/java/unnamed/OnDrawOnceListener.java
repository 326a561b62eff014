/*
 * Draw listener that acts on the first draw it sees. It registers a LayoutListener on that view's
 * tree observer and posts the DrawCallback to the front of the main-thread queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnDrawOnceListener implements ViewTreeObserver.OnDrawListener {
    public final AtomicReference<View> pendingView;
    public final DrawCallback action;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public OnDrawOnceListener(View view, DrawCallback action) {
        this.pendingView = new AtomicReference<>(view);
        this.action = action;
    }

    @Override
    public final void onDraw() {
        // Only the first draw is handled; the view reference is cleared afterwards.
        final View oldView = pendingView.getAndSet(null);
        // Because the swap is atomic, only one call can get the view even if draws race, and every
        // later call finds null and returns.
        if (oldView == null) {
            return;
        }

        oldView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, oldView));
        // postAtFrontOfQueue runs the action ahead of messages already waiting on the main looper.
        handler.postAtFrontOfQueue(action);
    }
}
