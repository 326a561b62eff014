package deleteaccount

import co.eltemex.ui.feature.profile.deleteaccount.DeleteAccountViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.reportError

/**
 * Deletes the signed-in account once the screen opens (the user confirmed before it): loading
 * meanwhile, then deleted (the session ends, so the app leaves for its signed-out screens) or
 * refused. A screen restored after the deletion does not delete again. [completion] is the slot of
 * a compiled suspend lambda; the call passes null.
 */
class DeleteAccountCollector(
    private val viewModel: DeleteAccountViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((viewModel.viewState.value as DeleteAccountViewState).isDeleted) return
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

    private companion object {
        const val KEY = "VIEW_STATE_HANDLE"
    }
}
