package session

import co.eltemex.domain.models.ui.User
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user as the screens read it (AuthSessionManager): the user kept now, and each user
 * the session keeps from then on.
 */
interface CurrentSessionRepository {
    fun currentUser(): User?

    fun fetchUser(): Flow<User>
}
