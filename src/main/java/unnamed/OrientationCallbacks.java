package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Waits for AppUtils.lockOrientation's request: the first configuration change (the activity
 * turned) stops listening and resumes the suspended caller.
 */
public final class OrientationCallbacks implements ComponentCallbacks {
    private final CancellableContinuation continuation;
    private final Context context;

    public OrientationCallbacks(CancellableContinuation continuation, Context context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        context.unregisterComponentCallbacks(this);
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public void onLowMemory() {
    }

    /** Stops listening when the caller is cancelled before the change. */
    public static final class Unregister implements Function1<Throwable, Unit> {
        private final Context context;
        private final OrientationCallbacks callbacks;

        public Unregister(Context context, OrientationCallbacks callbacks) {
            this.context = context;
            this.callbacks = callbacks;
        }

        @Override
        public Unit invoke(Throwable cause) {
            context.unregisterComponentCallbacks(callbacks);
            return Unit.INSTANCE;
        }
    }
}
