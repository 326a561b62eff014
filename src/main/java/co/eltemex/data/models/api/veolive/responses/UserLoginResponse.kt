/*
 * Deserializes a login response holding a token and user DTO and maps it to the domain UserLogin,
 * while mock builds a sample response with a generated id.
 */
package co.eltemex.data.models.api.veolive.responses

import co.eltemex.data.models.api.zola.models.UserDto
import co.eltemex.domain.models.data.UserLogin
import kotlinx.serialization.Serializable
import unnamed.IdGenerator

@Serializable
data class UserLoginResponse(
    val token: String,
    val user: UserDto,
) {
    /**
     * The token passes through unchanged, and only the user needs converting, through toUser.
     */
    fun toUserLogin(): UserLogin = UserLogin(
        token = token,
        user = user.toUser(),
    )

    companion object {
        fun mock(): UserLoginResponse = UserLoginResponse(
            token = "mock_token_${IdGenerator.randomId()}",
            user = UserDto.mock(),
        )
    }
}
