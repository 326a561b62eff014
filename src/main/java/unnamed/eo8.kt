package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel as injectedViewModel
import co.eltemex.live.R
import co.eltemex.ui.feature.signup.SignUpViewModel
import signup.SignUpViewState
import validation.Validators

/** The sign-up screen's body (sign_up_screen, through AppUtils.ToggleGroup). */
object eo8 {
    /**
     * The sign-up screen: the form (first and last name, email, password and the password's hint)
     * above the bottom panel with the legal links, the sign-up button and the way to sign in (the
     * form of SignUpScreenContent, which stays out). The fields and the button go to [viewModel]
     * (setFirstName, setLastName, setEmail, setPassword, signUp); a field is flagged once it is
     * filled in and fails the check or carries an error, and the server's refusal shows under the
     * form. The button waits while the account is being opened.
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
        val state = model.viewState.collectAsState().value as SignUpViewState
        val signedUp by rememberUpdatedState(onSignedUp)
        LaunchedEffect(state.isSignedUp) {
            if (state.isSignedUp) signedUp()
        }
        val name = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next)
        Column(Modifier.fillMaxSize()) {
            Column(Modifier.weight(1f).padding(horizontal = 16.dp).padding(bottom = 24.dp)) {
                Text(stringResource(R.string.sign_up_title), style = MaterialTheme.typography.titleLarge)
                field(state.firstName, state.firstNameError, state.firstNameError != null, R.string.sign_up_first_name, model::setFirstName, 50, name)
                field(state.lastName, state.lastNameError, state.lastNameError != null, R.string.sign_up_last_name, model::setLastName, 16, name)
                field(
                    state.email, state.emailError, !Validators.isValidEmail(state.email) || state.emailError != null,
                    R.string.sign_in_email, model::setEmail, 16, KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                )
                field(
                    state.password, state.passwordError, !Validators.isValidPassword(state.password) || state.passwordError != null,
                    R.string.sign_in_password, model::setPassword, 16, KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                )
                Text(
                    stringResource(R.string.sign_up_password_hint), Modifier.padding(vertical = 10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
                )
                state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
            BottomPanel {
                Button(model::signUp, Modifier.fillMaxWidth().padding(top = 28.dp), enabled = !state.isLoading) {
                    Text(stringResource(R.string.sign_up_button))
                }
                TextButton(onSignIn) { Text(stringResource(R.string.sign_in)) }
            }
        }
    }

    /**
     * One of the form's fields, labelled [label], [top] dp below the one above: flagged when it is
     * filled in and [invalid], with its [error] under it; a password's text is hidden.
     */
    @Composable
    private fun field(value: String, error: String?, invalid: Boolean, label: Int, onChange: (String) -> Unit, top: Int, keyboard: KeyboardOptions) {
        OutlinedTextField(
            value, onChange, Modifier.fillMaxWidth().padding(top = top.dp),
            label = { Text(stringResource(label)) },
            supportingText = error?.let { { Text(it) } },
            isError = value.isNotBlank() && invalid,
            visualTransformation = if (keyboard.keyboardType == KeyboardType.Password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
            keyboardOptions = keyboard,
            singleLine = true,
        )
    }
}
