/*
 * Listener for cast session events. Start and resume store the session on the CastQueueController,
 * register its media-client callback, switch playback to REMOTE and refresh. End unregisters the
 * callback from the stored session, clears it, switches to LOCAL and refreshes. The starting,
 * ending, failure, resuming and suspension callbacks only log under the "ChromecastQueue" tag.
 * castSession is the state shared between the callbacks, so an end undoes only what an earlier
 * start or resume stored.
 */
package unnamed;

import co.eltemex.domain.models.values.CastViewState;

import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * One class plays many callback roles. `kind` picks the role, and `delegate` holds the object that
 * role casts to. A method called outside its role fails with ClassCastException.
 * The app's role, kept here, is the cast session listener of a CastQueueController (CastViewModel);
 * the library roles are in WrapperLibrary.java, left out.
 */
public final class Wrapper
        implements SessionManagerListener<BaseSession> {
    // Selects which of the implemented roles this instance plays.
    public final int kind;
    /**
     * In the session-listener role this must be a CastQueueController, because the start, resume
     * and end callbacks cast it.
     */
    public Object delegate;

    public Wrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onSessionStarting(BaseSession session) {
        // Every callback casts the session to ChromecastSession, so any other BaseSession type
        // throws ClassCastException. The getClass() call throws NullPointerException on a null
        // session.
        ChromecastSession castSession = (ChromecastSession) session;
        castSession.getClass();
        LogTree logTree = Timber.a;
        logTree.tag("ChromecastQueue");
        logTree.info("onSessionStarting. " + castSession);

    }

    @Override
    public void onSessionStarted(BaseSession session, String sessionId) {
        ChromecastSession castSession = (ChromecastSession) session;
        castSession.getClass();
        sessionId.getClass();
        CastQueueController queue = (CastQueueController) this.delegate;
        // The session is stored before registering, so onSessionEnded can later unregister from
        // this same session's media client.
        queue.castSession = castSession;
        ThreadChecks.checkMainThread();
        MediaClient remoteMediaClient = castSession.remoteMediaClient;
        // A session without a media client skips registration, but the location change and refresh
        // still happen.
        if (remoteMediaClient != null) {
            remoteMediaClient.registerCallback(queue.mediaClientCallback);
        }
        // The location is set before refresh, so the refresh sees REMOTE.
        queue.setPlaybackLocation(CastViewState.PlaybackLocation.REMOTE);
        queue.refresh();
    }

    @Override
    public void onSessionStartFailed(BaseSession session, int error) {
        ChromecastSession castSession = (ChromecastSession) session;
        castSession.getClass();
        LogTree logTree = Timber.a;
        logTree.tag("ChromecastQueue");
        // Failure only logs the code and its description; the controller's session and location
        // are left unchanged.
        logTree.info("onSessionStartFailed. " + error + ": " + StatusCodes.describe(error) + ", " + castSession);
    }

    @Override
    public void onSessionEnding(BaseSession session) {
        ChromecastSession castSession = (ChromecastSession) session;
        castSession.getClass();
        LogTree logTree = Timber.a;
        logTree.tag("ChromecastQueue");
        logTree.info("onSessionEnding. " + castSession);

    }

    @Override
    public void onSessionEnded(BaseSession session, int error) {
        ((ChromecastSession) session).getClass();

        CastQueueController queue = (CastQueueController) this.delegate;
        ChromecastSession castSession = queue.castSession;
        if (castSession != null) {
            ThreadChecks.checkMainThread();
            MediaClient remoteMediaClient = castSession.remoteMediaClient;
            if (remoteMediaClient != null) {
                MediaClientCallback remoteMediaClientCallback = queue.mediaClientCallback;
                ThreadChecks.checkMainThread();
                // A null callback is skipped instead of removed.
                if (remoteMediaClientCallback != null) {
                    remoteMediaClient.callbacks.remove(remoteMediaClientCallback);
                }
            }
        }
        // The session is cleared whether or not unregistering ran, so a later end finds nothing to
        // detach.
        queue.castSession = null;
        queue.setPlaybackLocation(CastViewState.PlaybackLocation.LOCAL);
        queue.refresh();
    }

    @Override
    public void onSessionResuming(BaseSession session, String sessionId) {
        ChromecastSession castSession = (ChromecastSession) session;
        castSession.getClass();
        sessionId.getClass();
        LogTree logTree = Timber.a;
        logTree.tag("ChromecastQueue");
        logTree.info("onSessionResuming. " + sessionId + ", " + castSession);

    }

    @Override
    public void onSessionResumed(BaseSession session, boolean wasSuspended) {
        ChromecastSession castSession = (ChromecastSession) session;
        castSession.getClass();
        CastQueueController queue = (CastQueueController) this.delegate;
        // Resume repeats the start path and reattaches the callback to the resumed session's
        // client.
        queue.castSession = castSession;
        ThreadChecks.checkMainThread();
        MediaClient remoteMediaClient = castSession.remoteMediaClient;
        if (remoteMediaClient != null) {
            remoteMediaClient.registerCallback(queue.mediaClientCallback);
        }
        queue.setPlaybackLocation(CastViewState.PlaybackLocation.REMOTE);
        queue.refresh();

    }


    @Override
    public void onSessionResumeFailed(BaseSession session, int error) {
        ChromecastSession castSession = (ChromecastSession) session;
        castSession.getClass();
        LogTree logTree = Timber.a;
        logTree.tag("ChromecastQueue");
        logTree.info("onSessionResumeFailed. " + error + ": " + StatusCodes.describe(error) + ", " + castSession);

    }

    @Override
    public void onSessionSuspended(BaseSession session, int error) {
        ChromecastSession castSession = (ChromecastSession) session;
        castSession.getClass();
        StatusCodes.describe(error);
        LogTree logTree = Timber.a;
        logTree.tag("ChromecastQueue");
        // Suspension only logs; the stored session and the playback location stay as they were.
        logTree.info("onSessionSuspended. " + error + ": " + StatusCodes.describe(error) + ", " + castSession);

    }
}
