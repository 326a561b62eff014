// Stands in for the Cast SDK's CastContext, which can't be had here: made once, it offers the
// stand-in device to the media router (CastDeviceProvider), whose route starts the session
// manager's sessions.
package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class CastContext {
    private static CastContext shared;

    private final SessionManager sessionManager = new SessionManager();

    private CastContext() {
    }

    public static Task<CastContext> getSharedInstance(Context context, Executor executor) {
        return Tasks.call(executor, () -> {
            synchronized (CastContext.class) {
                if (shared == null) {
                    shared = new CastContext();
                    Context app = context.getApplicationContext();
                    // the media router is used on the main thread only
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                            androidx.mediarouter.media.MediaRouter.getInstance(app)
                                    .addProvider(new CastDeviceProvider(app, shared.sessionManager)));
                }
                return shared;
            }
        });
    }

    /** The shared context once it is made, else null (the SDK's form without a context). */
    public static synchronized CastContext getSharedInstance() {
        return shared;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
