// Stands in for the Cast SDK's SessionManagerListener, which can't be had here.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T> {
    void onSessionStarted(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionEnded(T session, int error);
}
