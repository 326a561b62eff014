package unnamed

import co.eltemex.domain.models.ui.Profile
import co.eltemex.domain.models.ui.User
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import logging.reportError

/**
 * The signed-in user's profile: the main API's profile calls (through [apiClient]) and the session
 * that keeps the user.
 */
class ProfileRepository(@JvmField val apiClient: ApiClient, @JvmField val sessionManager: AuthSessionManager) {
    /**
     * Replaces the kept user with [transform] of it; without a signed-in user nothing changes.
     */
    suspend fun updateProfile(transform: (User) -> User) {
        sessionManager.getCurrentUser()?.let { sessionManager.updateUser(transform(it)) }
    }

    /**
     * What the main screen's view model does once the app starts: while a user is signed in, the
     * kept user is fetched again ([fetchProfile]), so it follows the server; a failed call (offline,
     * refused) keeps it as it was and is reported.
     */
    suspend fun sync() {
        if (sessionManager.getCurrentUser() == null) return
        try {
            fetchProfile()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.reportError()
        }
    }

    /**
     * The signed-in user's profile page (GET profile-page), kept with the session's user: the
     * user with the page as its profile and the page's club role, and the page itself.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchProfile(): Pair<User, Profile> {
        // The first commit's body: MultiCaseSuspendLambda case 27 fetches the page and the user
        // together and gives the user with the page as its profile.
        val source = object : AccountSource {
            override suspend fun fetchProfile(): Profile = (apiClient as StreamRepository).liveService.getProfilePage().toProfilePage()
            override suspend fun fetchUser(): User = sessionManager.getCurrentUser() ?: throw IllegalStateException("No signed-in user")
        }
        val user = coroutineScope { (MultiCaseSuspendLambda(27, null, source) as suspend CoroutineScope.() -> User)(this) }
        val profile = user.profile!!
        val updated = user.copy(name = profile.name, email = profile.email, isClubAdmin = profile.isClubAdmin)
        sessionManager.updateUser(updated)
        return updated to profile
    }
}
