package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.reportError

class ClubViewModel(
    savedStateHandle: SavedStateHandle,
    private val clubRepository: ClubRepositoryHolder,
    private val repository: Repository,
    private val navigator: MatchRepository,
    private val teamRepository: Repository
) : ViewModel() {
    /**
     * View state is kept in SavedStateHandle under this key so it survives process recreation;
     * every update writes back through the same key so this flow emits.
     */
    /** The saved state as the load callbacks (ClubStateCallback) write it. */
    @JvmField val savedStateHandle = StateHandle(savedStateHandle)

    @JvmField val viewState = StateFlowHolder(savedStateHandle.getStateFlow(
        "VIEW_STATE_HANDLE",
        ViewState(
            isLoading = false,
            isRefreshing = false,
            isError = false,
            isEmpty = false,
            isOffline = false,
            isStale = false,
            club = null,
            teams = TeamRoster(null, emptyList()),
            players = emptyList(),
            errorMessage = null
        )
    ))

    var loadJob: Job? = null
    var clubJob: Job? = null
    var actionJob: Job? = null
    @JvmField val screenArgs: ScreenArgs

    init {
        // The screen cannot open without a club id or slug; construction fails if it is missing.
        val clubIdOrSlug = savedStateHandle.get<String>("clubIdOrSlug")
            ?: ComposeErrors.fail("clubIdOrSlug is required to open the club screen")
        val teamIdOrSlug = savedStateHandle.get<String>("teamIdOrSlug")
        // Source can come as enum via SavedStateHandle; normalize
        val source = when (val raw = savedStateHandle.get<Any>("source")) {
            is Source -> raw
            is String -> Source.entries.firstOrNull { it.name == raw }
            else -> null
        }
        screenArgs = ScreenArgs(clubIdOrSlug, teamIdOrSlug, source)
        loadJob = viewModelScope.launch {
            loadClubState()
        }
    }

    internal suspend fun loadClubState() {
        // A successful fetch replaces the screen state, and a failure only sets the error flags.
        repository.fetch(ClubRequest(screenArgs.clubIdOrSlug, 3)).fold(
            ClubStateCallback(this, 0),
            ClubStateCallback(this, 1)
        )
    }

    /**
     * A missing club shows the empty state rather than an error; all loading and error flags are
     * cleared.
     */
    fun withdrawClubState(clubState: ClubState) {
        savedStateHandle.set(
            "VIEW_STATE_HANDLE",
            viewState.value.copy(
                isLoading = false,
                isRefreshing = false,
                isError = false,
                isEmpty = clubState.club == null,
                club = clubState.club,
                teams = clubState.teams,
                players = clubState.players,
                isOffline = clubState.isOffline,
                isStale = clubState.isStale,
                errorMessage = null
            )
        )
    }

    /**
     * Keeps the club, teams and players already shown and falls back to a generic message when the
     * throwable has none.
     */
    fun addAffectedNodes(error: Throwable) {
        savedStateHandle.set(
            "VIEW_STATE_HANDLE",
            viewState.value.copy(
                isLoading = false,
                isRefreshing = false,
                isError = true,
                isEmpty = false,
                errorMessage = error.message ?: "We couldn't load this club."
            )
        )
    }

    fun onIntent(
        intent: ClubIntent,
        input: String?
    ) {
        var payload: Any? = null
        // PullIntent changes no flags but still reaches handleIntent, with a null payload.
        if (intent != PullIntent && intent !is MatchesIntent) {
            if (intent == StopLoadingIntent) {
                savedStateHandle.set(
                    "VIEW_STATE_HANDLE",
                    viewState.value.copy(isLoading = false)
                )
            } else if (intent is ErrorIntent) {
                savedStateHandle.set(
                    "VIEW_STATE_HANDLE",
                    viewState.value.copy(isError = true)
                )
                // Only ErrorIntent passes a payload on to handleIntent.
                payload = intent.error
            } else {
                // Any unrecognised intent fails here and returns without launching handleIntent.
                if (intent != EmptyIntent) {
                    ComposeErrors.noWhenBranchMatched()
                    return
                }

                savedStateHandle.set(
                    "VIEW_STATE_HANDLE",
                    viewState.value.copy(isEmpty = true)
                )
            }

        }

        // Each call replaces clubJob, so onCleared cancels only the most recent launch.
        clubJob = viewModelScope.launch {
            this@ClubViewModel.handleIntent(payload, input, intent)
        }
    }

    /**
     * After an intent's flags are set: a pull reloads the club and keeps the team [input] shown, a
     * failure is reported; the others need nothing more.
     */
    private suspend fun handleIntent(payload: Any?, input: String?, intent: ClubIntent) {
        when (intent) {
            PullIntent -> {
                savedStateHandle["VIEW_STATE_HANDLE"] = viewState.value.copy(isRefreshing = true)
                loadClubState()
                selectTeam(input)
            }
            is ErrorIntent -> (payload as Throwable).reportError()
            StopLoadingIntent, EmptyIntent -> Unit
            is MatchesIntent -> loadMatches(intent, input)
        }
    }

    /**
     * The club's teams (the follow-up of a loaded club, ClubStateCallback 0): the linked team, else
     * the first, shown with its matches (ClubStateCallback 3); a failure is reported (4).
     */
    fun loadTeams(clubId: String) {
        loadJob = viewModelScope.launch {
            teamRepository.fetch(ClubRequest(clubId, 1)).fold(
                { ClubStateCallback(this@ClubViewModel, 3).invoke(it.teams.items) },
                ClubStateCallback(this@ClubViewModel, 4)
            )
        }
    }

    /**
     * The matches of the team [teamId] (SelectTeam: from the first page; PagingReader: the page
     * after the last shown, if any), merged by ContinuationFunction 14; a failure is reported
     * (ClubStateCallback 2).
     */
    private suspend fun loadMatches(intent: MatchesIntent, teamId: String?) {
        val team = teamId ?: return
        val token = if (intent == PagingReader) viewState.value.nextPageToken ?: return else null
        navigator.fetchHomePage(HomePageQuery(token, null, listOf(team))).fold(
            ContinuationFunction(14, intent, this),
            ClubStateCallback(this, 2)
        )
    }

    /** Shows the club's team with id or slug [teamIdOrSlug]; an unknown one shows none. */
    fun selectTeam(teamIdOrSlug: String?) {
        val teams = viewState.value.teams
        val team = teams.items.firstOrNull { it.id == teamIdOrSlug || it.slug == teamIdOrSlug }
        savedStateHandle["VIEW_STATE_HANDLE"] = viewState.value.copy(teams = teams.copy(team = team))
        onIntent(SelectTeam, team?.id)
    }

    /**
     * Follows or unfollows the team [teamId], then shows the team followed or not
     * (StateUpdateAction 0); a refusal shows its message and leaves the teams as they were.
     */
    fun setFollowing(teamId: String, following: Boolean) {
        viewState.value.club?.id ?: return
        actionJob?.cancel()
        actionJob = viewModelScope.launch {
            try {
                clubRepository.setFollowing(teamId, following)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                savedStateHandle["VIEW_STATE_HANDLE"] = viewState.value.copy(errorMessage = e.message ?: "We couldn't follow this team.")
                return@launch
            }
            savedStateHandle["VIEW_STATE_HANDLE"] = viewState.value.copy(errorMessage = null)
            StateUpdateAction(this@ClubViewModel, teamId, following).invoke(null)
        }
    }

    override fun onCleared() {
        loadJob?.cancel()
        loadJob = null
        clubJob?.cancel()
        clubJob = null
        actionJob?.cancel()
        actionJob = null
    }
}
