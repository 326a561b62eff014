/*
 * Ties update checks to a lifecycle: on each resume it asks the wrapped CustomAppUpdateManagerImpl
 * to check for updates, and on stop it removes that manager's install listener from the Play
 * update manager it holds.
 */
package co.eltemex.data.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class CustomAppUpdateManagerImpl$1 implements LifecycleObserver {
    public final CustomAppUpdateManagerImpl $appUpdateManager;

    public CustomAppUpdateManagerImpl$1(CustomAppUpdateManagerImpl updateManager) {
        this.$appUpdateManager = updateManager;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        this.$appUpdateManager.checkForUpdates();
    }

    // Unregisters the install listener while the app is stopped
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public final void onStop() {
        // The listener is read from the manager when the stop happens, so whichever listener the
        // manager holds at that moment is the one removed.
        CustomAppUpdateManagerImpl appUpdateManager = this.$appUpdateManager;
        InstallStateUpdatedListener installListener = appUpdateManager.installListener;
        // Play's unregisterListener: a null listener throws before the listener list is touched.
        appUpdateManager.appUpdateManager.unregisterListener(installListener);
    }
}
