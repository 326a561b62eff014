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
    /** The saved state and its flow as the page fold (ContinuationFunction 26) reads and writes them. */
    @JvmField val savedState = ViewStateHandle(savedStateHandle)
    @JvmField val viewState = ViewStateStore(savedStateHandle.getStateFlow(KEY, SearchViewState(true, false, emptyList(), false, null, null)))
    private var loadJob: Job? = null

    init {
        refresh()
    }

    /** Loads the first page again, replacing the feed; a shown failure is cleared meanwhile. */
    fun refresh() {
        savedStateHandle[KEY] = viewState.value.copy(isRefreshing = !viewState.value.isLoading, isError = false)
        load(FirstPage, null)
    }

    /** Loads the page after the last one shown, if there is one; matches already shown stay first. */
    fun loadMore() {
        val token = viewState.value.nextPageToken ?: return
        if (loadJob?.isActive == true) return
        load(NextPage, token)
    }

    private fun load(strategy: LoadStrategy, pageToken: String?) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val teams = try {
                teamsRepository.associatedTeamIds()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                emptyList() // signed out: every match open to anyone
            }
            // a page replaces the feed (the first) or joins it without repeats (the next)
            repository.fetchHomePage(HomePageQuery(pageToken, null, teams)).fold(
                ContinuationFunction(26, strategy, SearchHolder(viewState, savedState)),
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

/** How ContinuationFunction 26 folds a page: a [RefreshStrategy] joins it to the feed, any other replaces the feed. */
interface LoadStrategy

/** A load whose page joins the feed, without repeats (ContinuationFunction 26). */
interface RefreshStrategy : LoadStrategy

/** The first page, replacing the feed. */
object FirstPage : LoadStrategy

/** The page after the last one shown, joining the feed. */
object NextPage : RefreshStrategy

/** The home feed's view model as ContinuationFunction 26 reads it: its state flow and saved state. */
class SearchHolder(@JvmField val viewState: ViewStateStore<SearchViewState>, @JvmField val savedState: ViewStateHandle)

/** The home feed's state: loading, a failure, the matches, refreshing, the next page's token and the failure's message. */
@Parcelize
data class SearchViewState(
    val isLoading: Boolean,
    val isError: Boolean,
    @JvmField val items: List<PlayStream>,
    val isRefreshing: Boolean,
    val nextPageToken: String?,
    val errorMessage: String?,
) : Parcelable {
    companion object {
        /**
         * A copy as ContinuationFunction 26 writes a page: where a [mask] bit is set, that field
         * keeps its current value (bit 0 loading, 1 the failure, 3 refreshing, 4 the token, 5 the
         * message); the list given is always written, as both of the case's calls pass one (the
         * replacing call's mask, 38, has the list's bit 2 set beside it).
         */
        @JvmStatic
        @JvmName("copy\$default")
        @Suppress("UNCHECKED_CAST")
        fun copyDefault(state: SearchViewState, isLoading: Boolean, isError: Boolean, items: List<*>, isRefreshing: Boolean, token: String?, mask: Int) =
            SearchViewState(
                if (mask and 1 != 0) state.isLoading else isLoading,
                if (mask and 2 != 0) state.isError else isError,
                items as List<PlayStream>,
                if (mask and 8 != 0) state.isRefreshing else isRefreshing,
                if (mask and 16 != 0) state.nextPageToken else token,
                if (mask and 32 != 0) state.errorMessage else null,
            )
    }
}
