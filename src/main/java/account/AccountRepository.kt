package account

import services.MediaController
import unnamed.AuthRemoteSource
import unnamed.LogoutHandler
import unnamed.SessionStore

/**
 * The signed-in account's own actions on the main API; an account that is gone ends the session
 * (its token) and this device's sign-in ([logoutHandler]).
 */
class AccountRepository(
    private val authRemoteSource: AuthRemoteSource,
    private val sessionStore: SessionStore,
    private val logoutHandler: LogoutHandler,
) : MediaController {
    /** Deletes the account (DELETE delete-account/); a refusal throws with the server's message. */
    suspend fun deleteAccount() {
        authRemoteSource.deleteAccount()
        sessionStore.clearSessionData()
        logoutHandler.logout()
    }
}
