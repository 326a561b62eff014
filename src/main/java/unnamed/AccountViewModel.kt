package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The signed-in account (DependencyFactory2 case 13): the ids of the teams the user is a member of
 * or follows, loaded once (null until then, and after a refusal, which is logged), and signing out,
 * which ends the session.
 */
class AccountViewModel(
    @JvmField val handle: SavedStateHandle,
    private val session: SessionStore,
    private val teams: MatchesRepository,
) : ViewModel() {
    private val _teamIds = MutableStateFlow<List<String>?>(null)
    val teamIds: StateFlow<List<String>?> = _teamIds.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                _teamIds.value = teams.associatedTeamIds()
            } catch (e: Exception) {
                Timber.e(e, "Couldn't load the account's teams")
            }
        }
    }

    fun signOut() {
        viewModelScope.launch { session.clearSessionData() }
    }
}
