package signin

import co.eltemex.ui.feature.signin.SignInViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ApiError
import unnamed.ApiSuccess
import unnamed.SignInRequest

/**
 * Signs in with the form's email and password: the screen shows loading meanwhile, then either the
 * signed-in state or the refusal's message. [completion] is the slot of a compiled suspend lambda;
 * the call passes null.
 */
class SignInCollector(
    private val viewModel: SignInViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val form = viewModel.viewState.value as SignInViewState
        viewModel.savedState[KEY] = form.copy(isLoading = true, error = null)
        val result = viewModel.authRepository.signIn(SignInRequest(form.email, form.password))
        val state = viewModel.viewState.value as SignInViewState
        viewModel.savedState[KEY] = when (result) {
            is ApiSuccess -> state.copy(isLoading = false, isSignedIn = result.data != null)
            is ApiError -> state.copy(isLoading = false, error = result.error.message)
        }
    }

    private companion object {
        const val KEY = "VIEW_STATE_HANDLE"
    }
}
