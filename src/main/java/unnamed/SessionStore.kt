package unnamed

import co.eltemex.domain.models.ui.User

/**
 * Keeps the session that a sign-in or sign-up opens (AuthSessionManager).
 */
interface SessionStore {
    suspend fun saveEncryptedUser(token: String, user: User)

    /** Ends the session: its token is wiped. */
    suspend fun clearSessionData()
}
