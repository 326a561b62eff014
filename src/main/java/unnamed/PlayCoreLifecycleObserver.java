/*
 * Ties a host to lifecycle events. On resume it hands the host to ResumeHandler; on stop it
 * removes the host's listener from the manager's registry and then refreshes the registry.
 */
package unnamed;

public final class PlayCoreLifecycleObserver implements Key {
    public final PlayCoreHost host;

    public PlayCoreLifecycleObserver(PlayCoreHost host) {
        this.host = host;
    }

    @LifecycleHandler(LifecycleEvent.ON_RESUME)
    public final void onResume() {
        ResumeHandler.handle(this.host);
    }

    @LifecycleHandler(LifecycleEvent.ON_STOP)
    public final void onStop() {
        PlayCoreHost host = this.host;

        ListenerManager manager = host.manager;
        StateListener listener = host.listener;
        // Locks the manager, then the registry; any code holding both must take them in this order
        // to avoid deadlock. The call is logged before the null check.
        synchronized (manager) {
            synchronized (manager.registry) {
                manager.registry.logger.log("unregisterListener");
                if (listener == null) {
                    throw new NullPointerException("Unregistered Play Core listener should not be null.");
                }

                manager.registry.listeners.remove(listener);

                manager.registry.refresh();
            }
        }
    }
}
