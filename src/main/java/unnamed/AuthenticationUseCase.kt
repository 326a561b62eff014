/*
 * Signs a user in or up through the remote auth source and saves the returned token and user,
 * encrypted, in the session store. It then copies the remote profile id, when there is one, into
 * the stored profile. Both flows run inside apiCall and return ApiSuccess with the user.
 * Afterwards each flow logs success or failure from the resulting ApiError or ApiSuccess.
 */
package unnamed

import kotlinx.coroutines.withContext
import services.AuthRepository
import services.SignUpRepository

class AuthenticationUseCase(
    private val authRepository: AuthRemoteSource,
    private val sessionStore: SessionStore,
    private val profileRepository: ProfileRepository,
) : AuthRepository, SignUpRepository {
    constructor(
        authRepository: AuthRemoteSource,
        sessionStore: SessionStore,
        profileRepository: ProfileRepository,
        extraDependency: ExtraDependency,
    ) : this(authRepository, sessionStore, profileRepository)

    override suspend fun signIn(req: SignInRequest) = apiCall {
        // Only sign-in switches to the source's own dispatcher for the remote call, while sign-up
        // calls the source on the current context.
        val userLogin = withContext(authRepository.dispatcher) {
            authRepository.signIn(req.email, req.password)
        }

        // The session is saved before the profile id is read and written into the profile.
        sessionStore.saveEncryptedUser(
            token = userLogin.token,
            user = userLogin.user
        )

        // Put the profile id, if there is one, into the stored profile
        authRepository.getProfileId()?.let { profileId ->
            profileRepository.updateProfile { it.copy(id = profileId) }
        }

        // The user wrapped here is the value the also block checks for null.
        ApiSuccess(userLogin.user)
    }.also {
        val onSignInFailed: (Throwable) -> Unit = { EventLogger.log("Sign In Unsuccessful") }
        // An ApiSuccess whose data is null counts as a failure and logs the unsuccessful event,
        // just as an ApiError does.
        when (it) {
            is ApiError -> onSignInFailed(it.error)
            is ApiSuccess -> if (it.data == null) {
                onSignInFailed(NullPointerException("Data was null"))
            } else {
                EventLogger.log("Sign In Successful")
            }
        }
    }

    override suspend fun signUp(req: SignUpRequest) = apiCall {
        val userLogin = authRepository.signUp(
            req.firstName,
            req.lastName,
            req.email,
            req.password
        )

        sessionStore.saveEncryptedUser(
            token = userLogin.token,
            user = userLogin.user
        )

        // Put the profile id, if there is one, into the stored profile
        authRepository.getProfileId()?.let { profileId ->
            profileRepository.updateProfile { it.copy(id = profileId) }
        }

        ApiSuccess(userLogin.user)
    }.also {
        // Sign-up logs the same way as sign-in, treating a null user in ApiSuccess as
        // unsuccessful.
        when (it) {
            is ApiError -> EventLogger.log("Sign Up Unsuccessful")
            is ApiSuccess -> if (it.data == null) {
                EventLogger.log("Sign Up Unsuccessful")
            } else {
                EventLogger.log("Sign Up Successful")
            }
        }
    }
}
