package services

import co.eltemex.domain.models.ui.User
import unnamed.ApiResult
import unnamed.SignInRequest

/**
 * Signs in (AuthenticationUseCase): the account call, then the session is kept.
 */
interface AuthRepository {
    suspend fun signIn(req: SignInRequest): ApiResult<User>
}
