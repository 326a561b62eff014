package deleteaccount

import co.eltemex.ui.feature.profile.deleteaccount.DeleteAccountViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.reportError

/**
 * For the view model's life, performs each delete request the screen sends into
 * [DeleteAccountViewModel.deleteRequests] (the user confirmed it): loading meanwhile, then deleted
 * (the session ends, so the app leaves for its signed-out screens) or refused. Once the account is
 * deleted (also in a restored screen's state), a request deletes nothing. [completion] is the slot
 * of a compiled suspend lambda; the call passes null.
 */
class DeleteAccountCollector(
    private val viewModel: DeleteAccountViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (request in viewModel.deleteRequests) {
            if ((viewModel.viewState.value as DeleteAccountViewState).isDeleted) continue
            viewModel.savedState[KEY] = DeleteAccountViewState(isLoading = true, isDeleted = false, isError = false)
            viewModel.savedState[KEY] = try {
                viewModel.accountRepository.deleteAccount()
                DeleteAccountViewState(isLoading = false, isDeleted = true, isError = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.reportError()
                DeleteAccountViewState(isLoading = false, isDeleted = false, isError = true)
            }
        }
    }

    private companion object {
        const val KEY = "VIEW_STATE_HANDLE"
    }
}
