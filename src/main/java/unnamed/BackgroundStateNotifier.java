/*
 * Relays a background-state change to app instances. Under AppInstance.LOCK it walks a copy of all
 * instances and, for those with automatic management enabled, visits each listener. Only a return
 * to the foreground does any work: it calls onForeground on the foreground handler of each
 * listener's provider.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundListener {
    public static final AtomicReference listenerHolder = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        synchronized (AppInstance.LOCK) {
            Iterator it = new ArrayList(AppInstance.INSTANCES.values()).iterator();
            while (it.hasNext()) {
                AppInstance app = (AppInstance) it.next();
                if (app.autoManagementEnabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it2 = app.listeners.iterator();
                    while (it2.hasNext()) {
                        ProviderHolder listener = (ProviderHolder) it2.next();
                        AppInstance owner = listener.provider;
                        // Moving to the background still logs and walks the listeners but calls
                        // nothing.
                        if (!inBackground) {
                            ((ForegroundHandler) owner.foregroundHandler.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
