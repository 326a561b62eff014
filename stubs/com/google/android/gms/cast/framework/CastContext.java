// Stands in for the Cast SDK's CastContext, which can't be had here. There are no Cast devices:
// the shared context's session manager never has a session.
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
                }
                return shared;
            }
        });
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
