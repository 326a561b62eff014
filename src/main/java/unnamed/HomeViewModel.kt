package unnamed

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.eltemex.domain.models.ui.PlayStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The home feed: the matches of the teams the user is a member of or follows, live ones first, a
 * page at a time; a user with no team sees every match open to them. The state is kept in the
 * saved state under "VIEW_STATE_HANDLE".
 */
class HomeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: MatchRepository,
    private val teamsRepository: MatchesRepository,
) : ViewModel() {
    val viewState = savedStateHandle.getStateFlow(KEY, HomeViewState(true, false, emptyList(), false, null, null))
    private var loadJob: Job? = null

    init {
        refresh()
    }

    /** Loads the first page again, replacing the feed. */
    fun refresh() {
        savedStateHandle[KEY] = viewState.value.copy(isRefreshing = !viewState.value.isLoading)
        load(null)
    }

    /** Loads the page after the last one shown, if there is one; matches already shown stay first. */
    fun loadMore() {
        val token = viewState.value.nextPageToken ?: return
        if (loadJob?.isActive == true) return
        load(token)
    }

    private fun load(pageToken: String?) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val teams = try {
                teamsRepository.associatedTeamIds()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                emptyList() // signed out: every match open to anyone
            }
            repository.fetchHomePage(HomePageQuery(pageToken, null, teams)).fold(
                { page ->
                    val items = if (pageToken == null) page.items else (viewState.value.items + page.items).distinctBy { it.id }
                    savedStateHandle[KEY] = HomeViewState(false, false, items, false, page.nextPageToken, null)
                },
                { error ->
                    savedStateHandle[KEY] = viewState.value.copy(isLoading = false, isRefreshing = false, isError = true, errorMessage = error.message)
                },
            )
        }
    }

    override fun onCleared() {
        loadJob?.cancel()
        loadJob = null
    }

    private companion object {
        const val KEY = "VIEW_STATE_HANDLE"
    }
}

/** The home feed's state: loading or refreshing, the matches, a failure, and the next page's token. */
@Parcelize
data class HomeViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val items: List<PlayStream>,
    val isError: Boolean,
    val nextPageToken: String?,
    val errorMessage: String?,
) : Parcelable
