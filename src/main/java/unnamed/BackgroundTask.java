/*
 * Runs one of four unrelated jobs, chosen by kind, and casts the five constructor arguments to
 * whatever that job needs. Kind 0 measures text inside a nested mutable snapshot and applies that
 * snapshot afterward. Kind 1 resolves two booleans from the view's resources and hands them, with
 * the activity window, to a theme applier. Kind 2 either forwards or cancels between futures, and
 * any other kind builds a view hierarchy and publishes it through an atomic reference and a latch.
 * Callers must fill the slots in the order each kind casts them, or run fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import co.eltemex.ui.main.MainComposeActivity;

import com.google.common.util.concurrent.ListenableFuture;

import io.sentry.android.core.ViewHierarchyEventProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 are handled explicitly, and every other value takes
     * the view-hierarchy branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    public BackgroundTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TextStyle workingStyle = (TextStyle) this.firstArg;
                LayoutDirection direction = (LayoutDirection) this.secondArg;
                String input = (String) this.thirdArg;
                FloatProvider densityScale = (FloatProvider) this.fourthArg;
                MeasureCallback onResult = (MeasureCallback) this.fifthArg;
                // The trace section wraps the whole measurement, and endSection sits in the outer
                // finally so it runs even when snapshot creation throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    SnapshotHandle previous = IdGenerator2.current();
                    // Only a StateTrackingEmitter can supply a nested mutable snapshot, so any
                    // other current snapshot, or a null from takeNestedSnapshot, ends in the
                    // IllegalStateException below.
                    StateTrackingEmitter root = previous instanceof StateTrackingEmitter ? (StateTrackingEmitter) previous : null;
                    StateTrackingEmitter nested = root != null ? root.takeNestedSnapshot(null, null) : null;
                    if (nested == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // The handle from enter goes back to SnapshotHandle.restore in the
                        // finally, so the switch is undone even when measurement throws.
                        SnapshotHandle snapshot = nested.enter();
                        try {
                            TextStyle processed = TextStyleMerger.merge(workingStyle, direction);
                            new TextMeasurementTask(
                                    input,
                                    processed,
                                    Defaults.DEFAULT,
                                    Defaults.DEFAULT,
                                    onResult,
                                    densityScale
                            ).execute();
                        } finally {
                            SnapshotHandle.restore(snapshot);
                        }
                    } catch (Throwable error) {
                        nested.dispose();
                        throw error;
                    }
                    try {
                        // Apply runs only after a successful measurement, check is called on its
                        // result, and dispose follows whether or not apply or check throws.
                        nested.apply().check();
                    } finally {
                        nested.dispose();
                    }
                    break;
                } finally {
                    Trace.endSection();
                }
            case 1:
                ThemeApplier themeApplier = (ThemeApplier) this.firstArg;
                WindowStyle systemBars = (WindowStyle) this.secondArg;
                WindowStyle statusBars = (WindowStyle) this.thirdArg;
                Activity activity = (MainComposeActivity) this.fourthArg;
                View view = (View) this.fifthArg;
                Window window = activity.getWindow();
                // getClass forces a NullPointerException here if the activity has no window,
                // before any resolver runs.
                window.getClass();
                // Both resolvers are invoked with the view's resources, and their results are cast
                // to Boolean and unboxed, so a null result throws.
                boolean statusBarTone = (Boolean) systemBars.resolver.invoke(view.getResources());
                Boolean textTone = (Boolean) statusBars.resolver.invoke(view.getResources());
                themeApplier.apply(systemBars, statusBars, window, view, statusBarTone, textTone.booleanValue());
                break;
            case 2:
                BaseFuture localFuture = (SourceFuture) this.firstArg;
                BaseFuture transformedFuture = (OutputFuture) this.secondArg;
                ListenableFuture stateListener = (ListenableFuture) this.thirdArg;
                Future dispatcher = (ListenableFuture) this.fourthArg;
                AtomicReference resultHolder = (NonReentrantExecutor) this.fifthArg;
                // If the source future has finished, the output future is tied to stateListener;
                // otherwise the run state changes only when the dispatcher future has been
                // cancelled.
                if (localFuture.isDone()) {
                    transformedFuture.setFuture(stateListener);
                } else if (dispatcher.isCancelled()) {
                    int marker = NonReentrantExecutor.instanceMarker;
                    // compareAndSet makes the cancellation happen at most once and only while the
                    // state is still NOT_RUN; cancel(false) does not interrupt a running thread.
                    if (resultHolder.compareAndSet(RunState.NOT_RUN, RunState.CANCELLED)) {
                        localFuture.cancel(false);
                    }
                }
                break;
            default:
                AtomicReference hierarchyHolder = (AtomicReference) this.firstArg;
                View rootView = (View) this.secondArg;
                List emitter = (List) this.thirdArg;
                CountDownLatch latch = (CountDownLatch) this.fourthArg;
                io.sentry.ILogger logger = (io.sentry.ILogger) this.fifthArg;
                try {
                    // The node from c(rootView) is added as the single root, then b is called with
                    // the view, that node and the emitter list.
                    List localList = new ArrayList(1);
                    io.sentry.protocol.ViewHierarchy structure = new io.sentry.protocol.ViewHierarchy("android_view_system", localList);
                    io.sentry.protocol.ViewHierarchyNode network = ViewHierarchyEventProcessor.c(rootView);
                    localList.add(network);
                    ViewHierarchyEventProcessor.b(rootView, network, emitter);
                    hierarchyHolder.set(structure);
                    // The latch is counted down only after the hierarchy is stored, so a waiter
                    // released by it sees the value; if anything throws, the error is logged and
                    // the latch is left as it was.
                    latch.countDown();
                    break;
                } catch (Throwable error) {
                    logger.log(io.sentry.SentryLevel.ERROR, "Failed to process view hierarchy.", error);
                }
                break;
        }
    }
}
