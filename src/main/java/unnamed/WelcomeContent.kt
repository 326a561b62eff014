@file:JvmName("WelcomeContent")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.live.R
import co.eltemex.ui.feature.onboarding.OnboardingViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The welcome screen, the start of the signed-out graph: it leads to sign in, sign up and the
 * terms and privacy pages. Opening it makes the onboarding view model ([viewModel] null: the
 * screen's own from the app's graph), which leaves the deep-link check pending for after sign-in.
 */
@Composable
fun render(node: DestinationsNavigator, viewModel: OnboardingViewModel?) {
    viewModel ?: graphViewModel(OnboardingViewModel::class)
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        Button({ node.open("sign_in_screen") }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.sign_in)) }
        OutlinedButton({ node.open("sign_up_screen") }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.sign_up_button)) }
        Row {
            TextButton({ node.open("onboarding_terms_screen") }) { Text(stringResource(R.string.terms_of_use_title)) }
            TextButton({ node.open("onboarding_privacy_screen") }) { Text(stringResource(R.string.privacy_policy_title)) }
        }
    }
}
