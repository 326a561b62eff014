/*
 * Sends dispatch code 2 through the host's dispatcher when the host is enabled or has an update
 * pending; otherwise it does nothing.
 */
package unnamed;

public final class DeferredUpdater {
    public final ViewHost state;

    public DeferredUpdater(ViewHost state) {
        this.state = state;
    }

    public final void scheduleUpdate() {
        ViewHost state = this.state;
        if (state.enabled) {
            // Throws NullPointerException if the host is enabled but has no target.
            state.target.getClass();
        } else {
            if (!state.pending) {
                return;
            }
        }
        state.dispatcher.dispatch(2);
    }
}
