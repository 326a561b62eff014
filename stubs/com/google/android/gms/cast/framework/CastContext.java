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
    private CastDeviceProvider provider;

    private CastContext() {
    }

    public static Task<CastContext> getSharedInstance(Context context, Executor executor) {
        return Tasks.call(executor, () -> {
            synchronized (CastContext.class) {
                if (shared == null) {
                    shared = new CastContext();
                }
                CastContext made = shared;
                Context app = context.getApplicationContext();
                // the media router is used on the main thread only; a router made since (a new
                // application) is offered the device too
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    if (made.provider == null || made.provider.getContext() != app) {
                        made.provider = new CastDeviceProvider(app, made.sessionManager);
                    }
                    androidx.mediarouter.media.MediaRouter.getInstance(app).addProvider(made.provider);
                });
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
