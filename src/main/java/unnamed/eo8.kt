package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import co.eltemex.live.R
import co.eltemex.ui.feature.signup.SignUpViewModel
import signup.SignUpViewState

/** The sign-up screen's body (sign_up_screen, through AppUtils.ToggleGroup). */
object eo8 {
    /** A leaderboard value in its unit, as StatFormat writes it. */
    @JvmStatic
    fun B(value: Double, unit: co.eltemex.domain.models.ui.StatUnit, composer: pw2): String = statText(value, unit, composer)

    /**
     * The sign-up screen: the form of SignUpScreenContent (first and last name, email, password
     * and the password's hint, and a bottom panel with the legal links and the sign-up button) in
     * a ConstraintLayout, then the server's refusal and the way to sign in. The fields and the
     * button go to [viewModel] (setFirstName, setLastName, setEmail, setPassword, signUp); each
     * field's next key moves the focus on, the password's to the button.
     *
     * @param onSignIn goes to the sign-in screen (AppUtils.ToggleGroup's t9 case 6)
     * @param onSignedUp runs once the account is open and its session kept (t9 case 7): the app
     *   leaves its signed-out screens
     * @param viewModel the screen's view model; null: the one the hosting activity's factory makes
     *   (DependencyFactory2 case 17)
     */
    @JvmStatic
    @Composable
    fun j(onSignIn: () -> Unit, onSignedUp: () -> Unit, viewModel: SignUpViewModel?) {
        val model = viewModel ?: graphViewModel(SignUpViewModel::class)
        val viewState = model.viewState.collectAsState()
        val state = viewState.value as SignUpViewState
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current
        val firstName = remember { FocusRequester() }
        val lastName = remember { FocusRequester() }
        val email = remember { FocusRequester() }
        val password = remember { FocusRequester() }
        val button = remember { FocusRequester() }
        accountFormScreen(state.isSignedUp, onSignedUp, state.error, R.string.sign_in, onSignIn) { tracker, scope, helpersChanged ->
            SignUpScreenContent(
                tracker, scope, helpersChanged, firstName, model, focusManager, lastName, email, password, viewState, button, context,
            )
        }
    }
}
