package unnamed

import co.eltemex.data.models.api.veolive.requests.LoginRequestBody
import co.eltemex.data.models.api.veolive.requests.SignUpRequestBody
import co.eltemex.domain.models.data.UserLogin
import com.haroldadmin.cnradapter.NetworkResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The account calls: sign-in and sign-up on the main API, and the signed-in user's id on the app
 * API. A refused call throws with the server's message (its first error: ConverterFunction 11, 10).
 */
class AuthRemoteSource(
    val dispatcher: CoroutineDispatcher,
    private val liveService: LiveService,
    private val matchApi: MatchApi,
    val messaging: MessagingWrapper,
) {
    suspend fun signIn(email: String, password: String): UserLogin =
        liveService.login(LoginRequestBody(email, password)).bodyOrThrow { (ConverterFunction(11).invoke(it) as ErrorDetail).message }.toUserLogin()

    suspend fun signUp(firstName: String, lastName: String, email: String, password: String): UserLogin =
        liveService.signUp(SignUpRequestBody(firstName, lastName, email, password))
            .bodyOrThrow { (ConverterFunction(10).invoke(it) as ErrorDetail).message }.toUserLogin()

    /**
     * The app API's id of the signed-in user, which the stored profile takes.
     */
    suspend fun getProfileId(): String? = matchApi.getCurrentUser().id

    /** Deletes the signed-in user's account. */
    suspend fun deleteAccount() {
        liveService.deleteAccount()
    }

    private fun <S : Any, E> NetworkResponse<S, E>.bodyOrThrow(message: (E) -> String): S = when (this) {
        is NetworkResponse.Success -> body
        is NetworkResponse.ServerError -> throw IOException(body?.let(message) ?: "HTTP $code")
        is NetworkResponse.NetworkError -> throw error
        is NetworkResponse.UnknownError -> throw error
    }
}
