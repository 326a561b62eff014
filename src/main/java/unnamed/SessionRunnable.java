/*
 * Runs one of two actions on the SessionController held by the repository, chosen by kind. Kind 0
 * marks the controller handled and then emits its pending event, data and options through its
 * emitter. Any other kind cancels the emitter's pending work, but only if the controller has not
 * been marked handled. handled is set before emit, so once a kind 0 run has started, later runs of
 * other kinds do nothing, even if emit throws.
 */
package unnamed;

public final class SessionRunnable implements Runnable {
    public final int kind;
    public final ProfileRepository owner;

    public SessionRunnable(int kind, ProfileRepository profileRepository) {
        this.kind = kind;
        this.owner = profileRepository;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ProfileRepository profileRepository = this.owner;
        switch (kind) {
            case 0:
                SessionController sessionController = (SessionController) profileRepository.session;
                sessionController.handled = true;
                EventEmitter eventEmitter = sessionController.emitter;
                PendingEvent pendingEvent = sessionController.pendingEvent;
                eventEmitter.emit((PlayerEvent) pendingEvent.event, (EventData) pendingEvent.data, (EventOptions) pendingEvent.options);
                return;
            default:
                SessionController sessionController2 = (SessionController) profileRepository.session;
                if (!sessionController2.handled) {
                    sessionController2.emitter.cancelPending();
                    return;
                }
                return;
        }
    }
}
