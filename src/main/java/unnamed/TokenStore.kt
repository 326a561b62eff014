package unnamed

import co.eltemex.domain.models.ui.User

/**
 * Where the signed-in user is kept between launches.
 */
interface TokenStore {
    suspend fun getUser(): User?

    suspend fun saveUser(user: User)
}
