/*
 * One-shot ComponentCallbacks that resumes a waiting continuation on the next configuration change
 * and unregisters itself from the context on either callback.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

public final class ConfigChangeListener implements ComponentCallbacks {
    public final Continuation3 continuation;
    public final Context context;

    public ConfigChangeListener(Continuation3 continuation, Context context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        // Throws NullPointerException on a null configuration before anything else runs.
        config.getClass();

        // Resumes only while the state is still PendingState, so this callback does not resume a
        // continuation that has already finished.
        if (continuation.getState() instanceof PendingState) {
            continuation.resumeWith(UnitResult.VALUE);
        }

        context.unregisterComponentCallbacks(this);
    }

    @Override
    public final void onLowMemory() {
        // Low memory stops listening without resuming the continuation.
        context.unregisterComponentCallbacks(this);
    }
}
