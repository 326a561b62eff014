// A copy of the Cast library's UI media controller, moved unchanged; left out of the build: the
// Cast UIMediaController (its stand-in in stubs/) stands for it, through MediaControllerBridge.java.
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps a map from views to UI bindings and pushes the current remote media session's state into
 * them. The constructor takes the session registry of the shared cast context, when there is one,
 * registers itself as a session listener and attaches the registry's current session.
 * attachSession subscribes to a connected session's remote client, puts that client in the holder
 * and tells every binding that the session connected. A session that ends, fails to start or fails
 * to resume is unbound. Media status callbacks refresh the bindings first and then pass on to the
 * optional listener.
 */
public final class MediaControllerBridgeLibrary implements MediaStatusListener, SessionListener {
    public static final Logger2 LOGGER = new Logger2("UIMediaController", null);
    public final Activity activity;
    public final SessionRegistry castContext;
    /**
     * Optional listener that gets each status callback after the bindings have reacted; null is
     * allowed.
     */
    public MediaStatusListener listener;
    /**
     * The remote client while a session is attached, or null when none is; attachSession and
     * unbindSession both key off this.
     */
    public RemoteClient session;
    public final ClientHolder sessionHolder;
    /**
     * Maps each view to the list of bindings added for it, in the order they were added.
     */
    public final HashMap viewBindings;
    public final HashSet pendingViews;

    public MediaControllerBridgeLibrary(FragmentActivity rVar) {
        this.activity = rVar;
        MediaCastContext sharedContext = MediaCastContext.getSharedInstance(rVar);
        FeatureUsage.log(FeatureId.UI_MEDIA_CONTROLLER);
        SessionRegistry castContext;
        // Without a shared context the registry stays null, so addViewBinding drops every binding
        // and no session is ever attached.
        if (sharedContext != null) {
            Checks.checkMainThread();
            castContext = sharedContext.sessionManager;
        } else {
            castContext = null;
        }
        this.castContext = castContext;
        this.viewBindings = new HashMap();
        this.pendingViews = new HashSet();
        this.sessionHolder = new ClientHolder();
        if (castContext != null) {
            castContext.addListener(this);
            attachSession(castContext.currentSession());
        }
    }

    @Override
    public final void onStarted() {
        refreshBindings();
        MediaStatusListener listener = this.listener;
        if (listener != null) {
            listener.onStarted();
        }
    }

    @Override
    public final void onStopped() {
        refreshBindings();
        MediaStatusListener listener = this.listener;
        if (listener != null) {
            listener.onStopped();
        }
    }

    /**
     * Unlike the other status callbacks, this calls onPaused on each binding instead of update.
     */
    @Override
    public final void onPaused() {
        Iterator it = this.viewBindings.values().iterator();
        while (it.hasNext()) {
            for (UiBinding binding : (List<UiBinding>) it.next()) {
                binding.onPaused();
            }
        }
        MediaStatusListener listener = this.listener;
        if (listener != null) {
            listener.onPaused();
        }
    }

    @Override
    public final void onResumed() {
        refreshBindings();
        MediaStatusListener listener = this.listener;
        if (listener != null) {
            listener.onResumed();
        }
    }

    @Override
    public final void onDestroyed() {
        refreshBindings();
        MediaStatusListener listener = this.listener;
        if (listener != null) {
            listener.onDestroyed();
        }
    }

    @Override
    public final void onSessionEnded(BaseSession castSession, int i) {
        unbindSession();
    }

    @Override
    public final void onRefreshed() {
        refreshBindings();
        MediaStatusListener listener = this.listener;
        if (listener != null) {
            listener.onRefreshed();
        }
    }

    /**
     * The click listener and the binding are both attached to imageView, so the button reacts to
     * clicks even before any session connects.
     */
    public final void bindPauseButton(ImageView imageView, Drawable drawable, Drawable drawable2, Drawable drawable3, ProgressBar progressBar, boolean z) {
        Checks.checkMainThread();
        FeatureUsage.log(FeatureId.PAUSE_CONTROLLER);
        imageView.setOnClickListener(new ControllerClickListener(this, 1));
        addViewBinding(imageView, new PauseButtonBinding(imageView, this.activity, drawable, drawable2, drawable3, progressBar, z));
    }

    /**
     * Does nothing when no session is attached. Otherwise it clears the holder's client, tells
     * every binding the session ended, stops listening to the client and only then drops it.
     */
    public final void unbindSession() {
        Checks.checkMainThread();
        if (this.session != null) {
            this.sessionHolder.client = null;
            Iterator it = this.viewBindings.values().iterator();
            while (it.hasNext()) {
                for (UiBinding binding : (List<UiBinding>) it.next()) {
                    binding.onSessionEnded();
                }
            }
            Checks.checkNotNull(this.session);
            RemoteClient playerViewHolder = this.session;
            Checks.checkMainThread();
            playerViewHolder.listeners.remove(this);
            this.session = null;
        }
    }

    @Override
    public final void onSessionResumeFailed(BaseSession castSession, int i) {
        unbindSession();
    }

    /**
     * Does nothing while a session is already attached, so repeated start or resume callbacks
     * cannot subscribe twice. Unconnected or null sessions are ignored. The cast means only
     * CastingSession instances may be passed here.
     */
    public final void attachSession(BaseSession castSession) {
        Checks.checkMainThread();
        if (this.session != null) {
            return;
        }
        if (castSession != null && castSession.isConnected()) {
            CastingSession connectedSession = (CastingSession) castSession;
            Checks.checkMainThread();
            RemoteClient client = connectedSession.remoteClient;
            this.session = client;
            // A connected session without a remote client leaves session null, so nothing is
            // subscribed and a later session can still attach.
            if (client != null) {
                Checks.checkMainThread();
                client.listeners.add(this);
                ClientHolder holder = this.sessionHolder;
                Checks.checkNotNull(holder);
                Checks.checkMainThread();
                holder.client = connectedSession.remoteClient;
                Iterator it = this.viewBindings.values().iterator();
                while (it.hasNext()) {
                    for (UiBinding binding : (List<UiBinding>) it.next()) {
                        binding.onSessionConnected(connectedSession);
                    }
                }
                refreshBindings();
            }
        }
    }

    /**
     * Several bindings may share one view; each call appends to that view's list rather than
     * replacing it.
     */
    public final void addViewBinding(View view, UiBinding binding) {
        SessionRegistry castContext = this.castContext;
        if (castContext == null) {
            return;
        }
        List list = (List) this.viewBindings.get(view);
        if (list == null) {
            list = new ArrayList();
            this.viewBindings.put(view, list);
        }
        list.add(binding);
        Checks.checkMainThread();
        // A binding added while a session is attached gets the registry's current session right
        // away and then refreshes. This relies on currentSession being non-null whenever session
        // is set.
        if (this.session != null) {
            CastingSession castSession = castContext.currentSession();
            Checks.checkNotNull(castSession);
            binding.onSessionConnected(castSession);
            refreshBindings();
        }
    }

    /**
     * Calls update on every binding of every view; the status callbacks and attachSession all
     * route through here.
     */
    public final void refreshBindings() {
        Iterator it = this.viewBindings.values().iterator();
        while (it.hasNext()) {
            for (UiBinding binding : (List<UiBinding>) it.next()) {
                binding.update();
            }
        }
    }

    /**
     * Starting, ending, resuming and suspended are ignored: a suspended session stays attached
     * until it ends or fails to resume.
     */
    @Override
    public final void onSessionStarting(BaseSession castSession) {
    }

    @Override
    public final void onSessionStartFailed(BaseSession castSession, int i) {
        unbindSession();
    }

    /**
     * Resume and start both attach the new session, and attachSession's guard skips it if one is
     * already attached.
     */
    @Override
    public final void onSessionResumed(BaseSession castSession, boolean z) {
        attachSession((CastingSession) castSession);
    }

    @Override
    public final void onSessionStarted(BaseSession castSession, String str) {
        attachSession((CastingSession) castSession);
    }

    @Override
    public final void onSessionEnding(BaseSession castSession) {
    }

    @Override
    public final void onSessionResuming(BaseSession castSession, String str) {
    }

    @Override
    public final void onSessionSuspended(BaseSession castSession, int i) {
    }
}
