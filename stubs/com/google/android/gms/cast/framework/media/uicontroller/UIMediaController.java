// Stands in for the Cast SDK's UIMediaController, which can't be had here: the views it keeps up
// to date (seek bars, and views bound to UI controllers), the progress of the playing media and
// the attached session's media client (null without a session). Made for an activity, it follows
// the shared cast context's sessions.
package com.google.android.gms.cast.framework.media.uicontroller;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import unnamed.BaseSession;
import unnamed.ControllerView;
import unnamed.MediaClient;
import unnamed.ProgressTracker;

public class UIMediaController {
    public final HashSet<ControllerView> pendingViews = new HashSet<>();
    public final ProgressTracker sessionHolder = new ProgressTracker();
    public MediaClient session;

    private final Map<View, UIController> controllers = new HashMap<>();
    private CastSession castSession;
    private SessionManager sessionManager;
    private final SessionManagerListener<BaseSession> listener = new SessionManagerListener<BaseSession>() {
        public void onSessionStarting(BaseSession s) { }
        public void onSessionStarted(BaseSession s, String id) { attach((CastSession) s); }
        public void onSessionStartFailed(BaseSession s, int error) { }
        public void onSessionEnding(BaseSession s) { }
        public void onSessionEnded(BaseSession s, int error) { detach(); }
        public void onSessionResuming(BaseSession s, String id) { }
        public void onSessionResumed(BaseSession s, boolean wasSuspended) { attach((CastSession) s); }
        public void onSessionResumeFailed(BaseSession s, int error) { }
        public void onSessionSuspended(BaseSession s, int reason) { }
    };

    public UIMediaController() {
    }

    public UIMediaController(Activity activity) {
        CastContext context = CastContext.getSharedInstance();
        if (context != null) {
            sessionManager = context.getSessionManager();
            sessionManager.addSessionManagerListener(listener);
            CastSession current = sessionManager.getCurrentCastSession();
            if (current != null && current.isConnected()) {
                attach(current);
            }
        }
    }

    /** Keeps [controller] up to date with the session for [view]. */
    public void bindViewToUIController(View view, UIController controller) {
        controllers.put(view, controller);
        if (castSession != null) {
            controller.onSessionConnected(castSession);
        } else {
            controller.onSessionEnded();
        }
    }

    /** Whether a connected session is attached. */
    public boolean isSessionConnected() {
        return castSession != null && castSession.isConnected();
    }

    /** The SDK opens its expanded controller; the stand-in has none to open. */
    public void onLaunchExpandedControllerClicked(View view) {
    }

    public void dispose() {
        if (sessionManager != null) {
            sessionManager.removeSessionManagerListener(listener);
        }
        detach();
        controllers.clear();
    }

    private void attach(CastSession castSession) {
        this.castSession = castSession;
        this.session = castSession.getRemoteMediaClient();
        for (UIController controller : controllers.values()) {
            controller.onSessionConnected(castSession);
        }
    }

    private void detach() {
        this.castSession = null;
        this.session = null;
        for (UIController controller : controllers.values()) {
            controller.onSessionEnded();
        }
    }
}
