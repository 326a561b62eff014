package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.live.R
import co.eltemex.ui.feature.profile.deleteaccount.DeleteAccountViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import deleteaccount.DeleteAccountViewState

/** The delete-account screen's body (delete_account_screen, through Typography2.render). */
object DeleteAccountContent {
    /**
     * The account's deletion, which [viewModel] starts as the screen opens (the user confirmed it
     * on the settings screen): a progress indicator while it runs, then that the request was sent
     * (the session ends and the app leaves for its signed-out screens) or the error.
     *
     * @param viewModel the screen's view model; null: the one the hosting activity's factory makes
     *   (DependencyFactory2 case 6)
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(navigator: DestinationsNavigator, viewModel: DeleteAccountViewModel?) {
        val model = viewModel ?: graphViewModel(DeleteAccountViewModel::class)
        val state = model.viewState.collectAsState().value as DeleteAccountViewState
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.delete_account_title)) },
                    navigationIcon = {
                        IconButton({ navigator.navigateUp() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back)) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize().padding(16.dp)) {
                when {
                    state.isDeleted -> Text(stringResource(R.string.delete_account_requested), style = MaterialTheme.typography.bodyLarge)
                    state.isError -> Text(stringResource(R.string.error_generic), color = MaterialTheme.colorScheme.error)
                    else -> {
                        Text(stringResource(R.string.delete_account_body), style = MaterialTheme.typography.bodyLarge)
                        CircularProgressIndicator(Modifier.padding(top = 24.dp))
                    }
                }
            }
        }
    }
}
