package services

import co.eltemex.domain.models.ui.User
import unnamed.ApiResult
import unnamed.SignUpRequest

/**
 * Opens an account (AuthenticationUseCase): the account call, then the session is kept.
 */
interface SignUpRepository {
    suspend fun signUp(req: SignUpRequest): ApiResult<User>
}
