package ga

import co.eltemex.ui.navigation.navgraphscreens.root.RootViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.CastViewModel
import unnamed.DataStorePreferencesRepository

private const val KEY = "VIEW_STATE_HANDLE"

private fun RootViewModel.update(change: (ViewState) -> ViewState) {
    savedStateHandle[KEY] = change(viewState.value as ViewState)
}

/**
 * Follows the signed-in user (each user the session keeps) into [ViewState.isClubAdmin].
 * [completion] is the slot of a compiled suspend lambda; the call passes null.
 */
class RootLaunchBlockA(
    private val viewModel: RootViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.currentSessionRepository.fetchUser().collect { user ->
            viewModel.update { it.copy(isClubAdmin = user.isClubAdmin) }
        }
    }
}

/** Follows the cast controls' connection into [ViewState.isCastConnected]. */
class RootLaunchBlockB(
    private val viewModel: RootViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.chromecastController as CastViewModel).castConnectedState.collect { connected ->
            viewModel.update { it.copy(isCastConnected = connected == true) }
        }
    }
}

/** Follows the stored HAS_SEEN_APP_WHATS_NEW (absent: not seen) into [ViewState.hasSeenAppWhatsNew]. */
class RootLaunchBlockC(
    private val viewModel: RootViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.localPreferences.dataStore.data
            .map { it[DataStorePreferencesRepository.hasSeenAppWhatsNewKey] ?: false }
            .distinctUntilChanged()
            .collect { seen -> viewModel.update { it.copy(hasSeenAppWhatsNew = seen) } }
    }
}
