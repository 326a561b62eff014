package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import co.eltemex.live.R
import co.eltemex.ui.feature.signin.SignInViewModel
import signin.SignInViewState

/** The sign-in screen's body (sign_in_screen, through AppUtils.ButtonGroup). */
object gz7 {
    /**
     * The sign-in screen: the form of LoginComposable's variant 0 (email, password, the way to a
     * forgot password, and a bottom panel with the legal links and the sign-in button) in a
     * ConstraintLayout, then the server's refusal and the way to sign up. The fields and the
     * button go to [viewModel] (setEmail, setPassword, submit).
     *
     * @param onSignUp goes to the sign-up screen (AppUtils.ButtonGroup's t9 case 2)
     * @param onForgotPassword goes to the forgot-password screen (t9 case 3)
     * @param onSignedIn runs once the session is open (t9 case 4): the app leaves its signed-out
     *   screens
     * @param viewModel the screen's view model; null: the one the hosting activity's factory makes
     *   (DependencyFactory2 case 16)
     */
    @JvmStatic
    @Composable
    fun o(onSignUp: () -> Unit, onForgotPassword: () -> Unit, onSignedIn: () -> Unit, viewModel: SignInViewModel?) {
        val model = viewModel ?: graphViewModel(SignInViewModel::class)
        val viewState = model.viewState.collectAsState()
        val state = viewState.value as SignInViewState
        val context = LocalContext.current
        val button = remember { FocusRequester() }
        accountFormScreen(state.isSignedIn, onSignedIn, state.error, R.string.sign_up_button, onSignUp) { tracker, scope, helpersChanged ->
            LoginComposable(tracker, scope, helpersChanged, model, context, onForgotPassword, viewState, button)
        }
    }
}
