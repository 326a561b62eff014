package signup

import co.eltemex.ui.feature.signup.SignUpViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ApiError
import unnamed.ApiSuccess
import unnamed.SignUpRequest

/**
 * Opens the account with the form's names, email and password: the screen shows loading
 * meanwhile, then either the signed-up state or the refusal's message. [completion] is the slot of
 * a compiled suspend lambda; the call passes null.
 */
class SignUpCollector(
    private val viewModel: SignUpViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val form = viewModel.viewState.value as SignUpViewState
        viewModel.savedState[KEY] = SignUpViewState.`copy$default`(form, true, false, null, null, null, null, null, null, null, null, null, 1022)
        val result = viewModel.signUpRepository.signUp(SignUpRequest(form.firstName, form.lastName, form.email, form.password))
        val state = viewModel.viewState.value as SignUpViewState
        viewModel.savedState[KEY] = when (result) {
            // loading ends (bit 0) and the signed-up flag (bit 1) follows the call
            is ApiSuccess -> SignUpViewState.`copy$default`(state, false, result.data != null, null, null, null, null, null, null, null, null, null, 2044)
            // loading ends and the refusal's message (bit 10) shows
            is ApiError -> SignUpViewState.`copy$default`(state, false, false, null, null, null, null, null, null, null, null, result.error.message, 1022)
        }
    }

    private companion object {
        const val KEY = "VIEW_STATE_HANDLE"
    }
}
