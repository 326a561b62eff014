package unnamed

import co.eltemex.domain.models.ui.Profile
import co.eltemex.domain.models.ui.User
import kotlinx.coroutines.CancellationException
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
    suspend fun fetchProfile(): Pair<User, Profile> {
        val profile = (apiClient as StreamRepository).liveService.getProfilePage().toProfilePage()
        val user = sessionManager.getCurrentUser() ?: throw IllegalStateException("No signed-in user")
        val updated = user.copy(name = profile.name, email = profile.email, isClubAdmin = profile.isClubAdmin, profile = profile)
        sessionManager.updateUser(updated)
        return updated to profile
    }
}
