package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.live.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The about screen (about_screen), as `AppHelpers.renderWithContext` composes it. */
object Support {
    /**
     * The app's name and installed version, and its legal pages (the terms of use and the privacy
     * policy, from remote config's "terms_of_use_url"/"privacy_url" as the settings' pages read
     * them, else the string resources), which open in the browser through [actions].
     *
     * @param modifier the screen's modifier; null: none
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun ObserveContext(modifier: Modifier?, actions: AboutActions) {
        val context = LocalContext.current
        val version = remember(context) { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
        val config = AppLocals.LocalConfigValues.current
        val termsUrl = config.getString("terms_of_use_url").ifEmpty { stringResource(R.string.terms_of_use_url) }
        val privacyUrl = config.getString("privacy_url").ifEmpty { stringResource(R.string.privacy_policy_url) }
        Scaffold(
            modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.about_title)) },
                    navigationIcon = {
                        IconButton(actions::back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back)) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                Text(stringResource(R.string.app_name), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                if (version != null) {
                    Text(stringResource(R.string.about_version, version), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium)
                }
                HorizontalDivider(Modifier.padding(top = 16.dp))
                LinkRow(R.string.terms_of_use_title) { actions.open(termsUrl) }
                LinkRow(R.string.privacy_policy_title) { actions.open(privacyUrl) }
            }
        }
    }

    @Composable
    private fun LinkRow(title: Int, onClick: () -> Unit) {
        Text(
            stringResource(title),
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/** The about screen's actions: back through [navigator], links in the browser from [context]. */
class AboutActions(private val context: Context, private val navigator: DestinationsNavigator) {
    fun back() {
        navigator.navigateUp()
    }

    /** Opens [url] in the app that views it; nothing when no app does. */
    fun open(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.log(e)
        }
    }
}
