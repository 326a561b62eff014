/*
 * Draws the settings screen. render resolves its view model, reads whether the user administers a
 * club, and lays out a scrolling column of tappable rows under a top bar with a back button. Each
 * row navigates to a string route. The deletion row is the exception: it raises a saved flag that
 * shows a confirmation dialog, and confirming clears the flag before navigating. SettingsRow gives
 * every entry the same full-width touch target.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.live.R
import co.eltemex.ui.feature.profile.settings.SettingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

/** The settings screen (settings_screen). */
object SettingsContent {
    /**
     * The settings: appearance, the web account, the club-admin entries (only while the signed-in
     * user administers a club, [SettingsViewModel.clubAdminState]), support and about, the legal
     * pages, and the account's deletion, which a dialog confirms before the delete-account screen
     * opens (that screen deletes the account). Each entry opens its route through [navigator].
     *
     * @param viewModel the screen's view model; null: the one the hosting activity's factory makes
     *   (DependencyFactory2 case 15)
     * @param modifier the screen's modifier; null: none
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(navigator: DestinationsNavigator, viewModel: SettingsViewModel?, modifier: Modifier?) {
        // graphViewModel is called only when viewModel is null; a view model passed in is used as
        // is.
        val model = viewModel ?: graphViewModel(SettingsViewModel::class)
        // Comparing with == true means a false or null value hides the admin rows. Collecting the
        // state recomposes the screen whenever it changes.
        val isClubAdmin = model.clubAdminState.collectAsState().value == true
        // rememberSaveable keeps the dialog open across configuration changes such as rotation. A
        // plain remember would close it.
        var confirmingDeletion by rememberSaveable { mutableStateOf(false) }
        // Wraps a raw route string in a Direction. Each string must match a registered
        // destination's route exactly, or navigation cannot resolve it.
        val open = { route: String -> navigator.navigate(Direction(route)) }
        // A null modifier falls back to the empty Modifier. The padding passed to the content
        // keeps the column clear of the top bar.
        Scaffold(
            modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.settings_title)) },
                    navigationIcon = {
                        IconButton({ navigator.navigateUp() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back)) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
                SettingsRow(R.string.appearance_title) { open("appearance_screen") }
                SettingsRow(R.string.web_account_title) { open("web_account_screen") }
                // The two admin rows exist only while isClubAdmin is true. When the state flips,
                // the column recomposes with or without them.
                if (isClubAdmin) {
                    SettingsRow(R.string.settings_admin_clubs) { open("admin_clubs_screen") }
                    SettingsRow(R.string.settings_admin_streams) { open("admin_streams_screen") }
                }
                HorizontalDivider()
                SettingsRow(R.string.support_title) { open("support_screen") }
                SettingsRow(R.string.about_title) { open("about_screen") }
                HorizontalDivider()
                SettingsRow(R.string.terms_of_use_title) { open("main_terms_screen") }
                SettingsRow(R.string.privacy_policy_title) { open("main_privacy_screen") }
                SettingsRow(R.string.additional_information_title) { open("additional_information_screen") }
                HorizontalDivider()
                // This row does not navigate: it only raises the flag, and the dialog below asks
                // for confirmation.
                SettingsRow(R.string.delete_account_title) { confirmingDeletion = true }
            }
        }
        // The dialog is composed outside the Scaffold but still appears above it, because
        // AlertDialog opens its own window.
        if (confirmingDeletion) {
            AlertDialog(
                onDismissRequest = { confirmingDeletion = false },
                confirmButton = {
                    TextButton({
                        // The flag is cleared before navigating. Otherwise the saved flag would
                        // reopen the dialog when the user comes back to this screen.
                        confirmingDeletion = false
                        open("delete_account_screen")
                    }) { Text(stringResource(R.string.delete_account_dialog_confirm)) }
                },
                dismissButton = {
                    TextButton({ confirmingDeletion = false }) { Text(stringResource(R.string.delete_account_dialog_cancel)) }
                },
                title = { Text(stringResource(R.string.delete_account_dialog_title)) },
                text = { Text(stringResource(R.string.delete_account_dialog_message)) },
            )
        }
    }

    @Composable
    private fun SettingsRow(title: Int, onClick: () -> Unit) {
        // clickable comes before padding, so the whole padded full-width area reacts to taps, not
        // just the text. title is a string resource id.
        Text(
            stringResource(title),
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
