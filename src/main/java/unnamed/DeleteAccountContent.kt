package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import co.eltemex.ui.feature.profile.deleteaccount.DeleteAccountViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import deleteaccount.DeleteAccountViewState

/** The delete-account screen's body (delete_account_screen, through Typography2.render). */
object DeleteAccountContent {
    /**
     * [AppUtils.DeleteAccountDialog]: its confirmed delete sends a request to [viewModel]'s
     * collector (progress while it runs; once deleted the session ends and the app leaves for its
     * signed-out screens); cancel and back navigate up.
     *
     * @param viewModel the screen's view model; null: the one the hosting activity's factory makes
     *   (DependencyFactory2 case 6)
     */
    @JvmStatic
    @Composable
    fun render(navigator: DestinationsNavigator, viewModel: DeleteAccountViewModel?) {
        val model = viewModel ?: graphViewModel(DeleteAccountViewModel::class)
        val state = model.viewState.collectAsState().value as DeleteAccountViewState
        val up = { navigator.navigateUp(); Unit }
        AppUtils.DeleteAccountDialog({ model.deleteRequests.trySend(Unit); Unit }, state.isLoading, up, Modifier, up, currentComposer, 0)
    }
}
