/*
 * Lifecycle hooks drive a StateObserver that wraps a kind-0 FrameLoopAction. Disappearing starts
 * the observer. Resuming disposes its apply handle and clears it. A second action of kind 1 is
 * kept as frameAction, and pending is an initially empty list.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class FrameLoopController implements LifecycleAware {
    public Handler handler;
    public final LoopHost host;
    public boolean isActive;
    public final FrameLoopAction frameAction;
    public final ArrayList pending;
    public final StateObserver scheduler;

    public FrameLoopController(LoopHost host) {
        this.host = host;
        this.scheduler = new StateObserver(new FrameLoopAction(this, 0));
        // The controller begins active without waiting for a lifecycle call.
        this.isActive = true;
        this.frameAction = new FrameLoopAction(this, 1);
        this.pending = new ArrayList<>();
    }

    @Override
    public final void onAppear() {
    }

    @Override
    public final void onDisappear() {
        this.scheduler.start();
    }

    @Override
    public final void onResume() {
        StateObserver observer = this.scheduler;
        ObserverHandle applyHandle = observer.applyHandle;
        // The handle can be null, so it is disposed only when present; the observer is cleared in
        // either case.
        if (applyHandle != null) {
            applyHandle.dispose();
        }
        observer.clear();
    }
}
