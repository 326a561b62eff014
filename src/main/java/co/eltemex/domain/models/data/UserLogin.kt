/*
 * Couples a session token with its User; mock() builds a placeholder login with a generated token.
 */
package co.eltemex.domain.models.data

import co.eltemex.domain.models.ui.User
import unnamed.IdGenerator

data class UserLogin(
    val token: String,
    val user: User
) {
    companion object {
        fun mock() = UserLogin(
            token = "mock_token_${IdGenerator.randomId()}",
            user = User.mock()
        )
    }
}
