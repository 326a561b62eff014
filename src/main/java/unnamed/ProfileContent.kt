package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.live.R
import co.eltemex.ui.feature.profile.ProfileViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import logging.reportError

/** The profile menu's entries, in the order the menu's handler (DispatchingFunction case 7) reads them. */
enum class SettingsTarget(val route: String, val title: Int) {
    SETTINGS("settings_screen", R.string.settings_title),
    SUPPORT("support_screen", R.string.support_title),
    ABOUT("about_screen", R.string.about_title),
}

/** The profile tab (profile_screen). */
object ProfileContent {
    /**
     * The signed-in user's profile (ProfileViewModel): club role and the counts of clubs, pulled to
     * refresh; an update suggestion while the state asks for one. The account's header and the
     * profile menu are the main screen's account panel (ScreenComposables.accountSection,
     * DispatchingFunction case 7).
     *
     * @param navigator the navigator of the screens outside the tabs (the root's)
     * @param viewModel the tab's view model; null: the one the hosting activity's factory makes
     *   (DependencyFactory2 case 14)
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(navigator: DestinationsNavigator, viewModel: ProfileViewModel?) {
        val model = viewModel ?: graphViewModel(ProfileViewModel::class)
        val state by model.viewState.collectAsState()
        // a pull's reload is over once loading is
        LaunchedEffect(state.isLoading, state.isRefreshing) {
            if (!state.isLoading && state.isRefreshing) model.setRefreshing(false)
        }
        Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.profile_tab_title)) }) }) { padding ->
            PullToRefreshBox(state.isRefreshing, {
                model.setRefreshing(true)
                model.startLoading()
            }, Modifier.padding(padding).fillMaxSize()) {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    if (state.shouldSuggestUpdate) UpdateSuggestion()
                    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        if (state.isClubAdmin) Text(stringResource(R.string.profile_club_admin), style = MaterialTheme.typography.labelLarge)
                        Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(32.dp)) {
                            Count(state.clubMemberCount, R.string.profile_clubs)
                            Count(state.clubFollowingCount, R.string.profile_following)
                        }
                        if (state.isLoading && !state.isRefreshing) CircularProgressIndicator(Modifier.padding(top = 12.dp))
                        state.error?.let { Text(it, Modifier.padding(top = 12.dp), color = MaterialTheme.colorScheme.error) }
                    }
                }
            }
        }
    }

    @Composable
    private fun Count(count: Int, label: Int) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(count.toString(), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(label), style = MaterialTheme.typography.bodySmall)
        }
    }

    /** A newer version is wanted: the app's page in the store, to update from. */
    @Composable
    private fun UpdateSuggestion() {
        val context = LocalContext.current
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.profile_update_available), Modifier.padding(16.dp))
            TextButton({
                val page = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                try {
                    context.startActivity(page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    e.reportError()
                }
            }, Modifier.align(Alignment.End).padding(end = 8.dp)) { Text(stringResource(R.string.profile_update)) }
        }
    }
}
