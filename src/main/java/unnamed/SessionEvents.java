package unnamed;

import co.eltemex.domain.models.ui.User;

import kotlinx.coroutines.flow.Flow;

import repository.SessionRepository;

/**
 * What happens to the session (AuthSessionManager), for those that follow it: the signed-in user
 * now and as it changes.
 */
public final class SessionEvents implements SessionRepository {
    public final AuthSessionManager sessionManager;

    public SessionEvents(AuthSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public User currentUser() {
        return sessionManager.currentUser();
    }

    @Override
    public Flow<User> fetchUser() {
        return sessionManager.fetchUser();
    }
}
