package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel as injectedViewModel
import co.eltemex.live.R
import co.eltemex.ui.feature.signin.SignInViewModel
import signin.SignInViewState
import validation.Validators

/** The sign-in screen's body (sign_in_screen, through AppUtils.ButtonGroup). */
object gz7 {
    /**
     * The sign-in screen: the form (email, password, the way to a forgot password) above a bottom
     * panel with the legal links, the sign-in button and the way to sign up (the form of
     * LoginComposable's variant 0, which stays out). The fields and the button go to [viewModel]
     * (setEmail, setPassword, submit); a field is flagged once it is filled in and fails the
     * check, and the server's refusal shows under the form.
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
        val model = viewModel ?: run {
            val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            injectedViewModel(SignInViewModel::class.java, owner, factory = ComposeHelpers2.createViewModelFactory(delegate, currentComposer))
        }
        val state = model.viewState.collectAsState().value as SignInViewState
        val signedIn by rememberUpdatedState(onSignedIn)
        LaunchedEffect(state.isSignedIn) {
            if (state.isSignedIn) signedIn()
        }
        Column(Modifier.fillMaxSize()) {
            Column(Modifier.weight(1f).padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
                Text(stringResource(R.string.sign_in), style = MaterialTheme.typography.titleLarge)
                OutlinedTextField(
                    state.email, model::setEmail, Modifier.fillMaxWidth().padding(top = 50.dp),
                    label = { Text(stringResource(R.string.sign_in_email)) },
                    isError = state.email.isNotBlank() && !Validators.isValidEmail(state.email),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                    singleLine = true,
                )
                OutlinedTextField(
                    state.password, model::setPassword, Modifier.fillMaxWidth().padding(top = 16.dp),
                    label = { Text(stringResource(R.string.sign_in_password)) },
                    isError = state.password.isNotEmpty() && !Validators.isValidPassword(state.password),
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { model.submit() }),
                    singleLine = true,
                )
                TextButton(onForgotPassword, Modifier.align(Alignment.End).padding(top = 4.dp)) {
                    Text(stringResource(R.string.forgot_password_title))
                }
                state.error?.let { Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error) }
            }
            BottomPanel {
                Button(model::submit, Modifier.fillMaxWidth().padding(top = 28.dp), enabled = !state.isLoading) {
                    Text(stringResource(R.string.sign_in))
                }
                TextButton(onSignUp) { Text(stringResource(R.string.sign_up_button)) }
            }
        }
    }
}

/**
 * The account forms' bottom panel: the links to the privacy policy and the terms of use (opened
 * in the browser), then [actions].
 */
@Composable
internal fun BottomPanel(actions: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceContainer, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(horizontal = 16.dp).padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val context = LocalContext.current
        Row(Modifier.padding(top = 12.dp, start = 32.dp, end = 32.dp), horizontalArrangement = Arrangement.Center) {
            for ((title, url) in listOf(R.string.privacy_policy_title to R.string.privacy_policy_url, R.string.terms_of_use_title to R.string.terms_of_use_url)) {
                val address = stringResource(url)
                TextButton({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }) {
                    Text(stringResource(title), style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        actions()
    }
}
