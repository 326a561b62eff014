// Stands in for the Cast SDK's internal listener of a session's life, which can't be had here.
package unnamed;

public interface SessionListener {
    void onSessionStarting(SessionBase session);

    void onSessionStarted(SessionBase session, String sessionId);

    void onSessionFailed(SessionBase session, int error);

    void onSessionConnecting(SessionBase session);

    void onSessionEnding(SessionBase session, int resultCode);

    void onSessionEnded(SessionBase session, int resultCode);

    void onSessionResuming(SessionBase session, String sessionId);

    void onSessionResumed(SessionBase session, boolean wasSuspended);

    void onSessionSuspended(SessionBase session, int reason);
}
