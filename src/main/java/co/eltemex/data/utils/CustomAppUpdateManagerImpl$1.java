package co.eltemex.data.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import appupdate.InstallStateListener;
import appupdate.UpdateManager;

import java.util.Objects;

import playcore.ListenerRegistry;
import playcore.StateUpdateReceiverManager;

import updates.UpdateChecks;

/**
 * Tied to one update manager. It resumes update checks on resume and drops the install listener on
 * stop.
 */
public final class CustomAppUpdateManagerImpl$1 implements LifecycleObserver {
    public final UpdateManager $appUpdateManager;

    public CustomAppUpdateManagerImpl$1(UpdateManager updateManager) {
        this.$appUpdateManager = updateManager;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        UpdateChecks.resume(this.$appUpdateManager);
    }

    // Unregisters the install listener while the app is stopped
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public final void onStop() {
        UpdateManager appUpdateManager = this.$appUpdateManager;
        ListenerRegistry listenerRegistry = appUpdateManager.listenerRegistry;
        InstallStateListener installListener = appUpdateManager.installListener;
        // The registry lock is taken before the receiver-manager lock. Other code that holds both
        // must take them in the same order, or the two can deadlock.
        synchronized (listenerRegistry) {
            StateUpdateReceiverManager receiverManager = listenerRegistry.receiverManager;
            synchronized (receiverManager) {
                receiverManager.logger.debug("unregisterListener");
                // A null listener throws here, before the listener list is touched.
                Objects.requireNonNull(installListener, "Unregistered Play Core listener should not be null.");
                receiverManager.listeners.remove(installListener);
                // Runs after the removal, so the registration reflects the listener set without
                // this listener.
                receiverManager.updateRegistration();
            }
        }
    }
}
