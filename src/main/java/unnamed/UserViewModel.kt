package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.eltemex.domain.models.ui.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import session.CurrentSessionRepository

/** The main screen's account panel: whether it shows (signed in and not closed) and for whom. */
class AccountUiState(@JvmField val signedIn: Boolean, @JvmField val user: User?)

/**
 * The main screen's user state (ScreenComposables' UserViewModel): the signed-in account for the
 * account panel ([accountState]; [closeAccount] closes the panel), and the club-search prompt's
 * dismissal ([setClosed], DispatchingFunction case 6), which [preferences] keep.
 */
class UserViewModel(
    private val session: CurrentSessionRepository,
    private val preferences: DataStorePreferencesRepository,
) : ViewModel(), ClubSearchState {
    private val accountClosed = MutableStateFlow(false)

    @JvmField
    val accountState: StateFlow<AccountUiState> = combine(
        session.fetchUser().map<User, User?> { it }.onStart { emit(session.currentUser()) },
        accountClosed,
    ) { user, closed -> AccountUiState(user != null && !closed, user) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AccountUiState(session.currentUser() != null, session.currentUser()))

    /** Whether the club-search prompt was dismissed. */
    val promptClosed: StateFlow<Boolean> = preferences.dataStore.data.map { it[promptClosedKey] == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun setClosed(closed: Boolean) {
        viewModelScope.launch { preferences.dataStore.edit { it[promptClosedKey] = closed } }
    }

    fun closeAccount() {
        accountClosed.value = true
    }

    companion object {
        val promptClosedKey = booleanPreferencesKey("CLUB_SEARCH_PROMPT_CLOSED")
    }
}
