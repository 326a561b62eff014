package unnamed

import co.eltemex.domain.models.ui.User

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
}
