// Stands in for the Cast SDK's SessionManager, which can't be had here: choosing the stand-in
// device's route starts a session with it (on the main thread, as the SDK calls its listeners);
// ending it tells the listeners too.
package com.google.android.gms.cast.framework;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionManager {
    private final List<SessionManagerListener<? super CastSession>> listeners = new CopyOnWriteArrayList<>();
    private CastSession currentCastSession;

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    public void addSessionManagerListener(SessionManagerListener<? super CastSession> listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener<? super CastSession> listener) {
        listeners.remove(listener);
    }

    /** Starts a session with the device of that name (its route was selected). */
    void startSession(String deviceName) {
        endCurrentSession(false);
        CastSession session = new CastSession(deviceName);
        for (SessionManagerListener<? super CastSession> listener : listeners) {
            listener.onSessionStarting(session);
        }
        session.setConnected(true);
        currentCastSession = session;
        String sessionId = UUID.randomUUID().toString();
        for (SessionManagerListener<? super CastSession> listener : listeners) {
            listener.onSessionStarted(session, sessionId);
        }
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentCastSession;
        currentCastSession = null;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<? super CastSession> listener : listeners) {
            listener.onSessionEnding(session);
        }
        session.setConnected(false);
        for (SessionManagerListener<? super CastSession> listener : listeners) {
            listener.onSessionEnded(session, 0);
        }
    }
}
