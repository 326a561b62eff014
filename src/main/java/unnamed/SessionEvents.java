package unnamed;

/**
 * What happens to the session (AuthSessionManager), for those that follow it.
 */
public final class SessionEvents {
    public final AuthSessionManager sessionManager;

    public SessionEvents(AuthSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
