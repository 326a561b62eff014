package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel as injectedViewModel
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
        val model = viewModel ?: run {
            val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            injectedViewModel(SignUpViewModel::class.java, owner, factory = ComposeHelpers2.createViewModelFactory(delegate, currentComposer))
        }
        val viewState = model.viewState.collectAsState()
        val state = viewState.value as SignUpViewState
        val signedUp by rememberUpdatedState(onSignedUp)
        LaunchedEffect(state.isSignedUp) {
            if (state.isSignedUp) signedUp()
        }
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current
        val firstName = remember { FocusRequester() }
        val lastName = remember { FocusRequester() }
        val email = remember { FocusRequester() }
        val password = remember { FocusRequester() }
        val button = remember { FocusRequester() }
        Column(Modifier.fillMaxSize()) {
            constraintLayout(Modifier.fillMaxWidth().weight(1f)) { tracker, scope, helpersChanged ->
                SignUpScreenContent(
                    tracker, scope, helpersChanged, firstName, model, focusManager, lastName, email, password, viewState, button, context,
                )
            }
            state.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
            TextButton(onSignIn, Modifier.align(Alignment.CenterHorizontally)) { Text(stringResource(R.string.sign_in)) }
        }
    }
}
