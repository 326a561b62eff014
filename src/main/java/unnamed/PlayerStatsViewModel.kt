package unnamed

import android.graphics.Bitmap
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.PlayerHeatmap
import co.eltemex.domain.models.ui.PlayerStatsWrapper
import co.eltemex.domain.models.ui.StreamStatus
import co.eltemex.domain.models.ui.TeamSide
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlayerStatsViewModel(
    @JvmField
    val matchId: String,
    @JvmField
    val scope: CoroutineScope,
    val repository: PlayerRepository,
    val clock: RemoteDataSource,
    val ioDispatcher: JerseyRepository,
    val mainDispatcher: JerseyRepository,
    val statsRepository: PlayerRepository,
    val logger: ExperimentManager,
    config: StatsConfig,
) {
    @JvmField
    var playStream: PlayStream? = null

    var selectedPlayerKey: String? = null

    val uiState = MutableStateFlow(
        PlayerStatsUiState(
            false,
            false,
            PlayerStatsLoading,
            PlayerStatsLoading,
            PlayerStatsLoading,
            PlayerStatsLoading,
            ImagePlaceholder.EMPTY,
            DisplayMode.DEFAULT,
            null
        )
    )
    val uiStateFlow: StateFlow<PlayerStatsUiState> = uiState.asStateFlow()

    var onError: ErrorCallback? = null

    var isVisible: Boolean = false

    var reporter: ErrorLogger = ErrorLoggers.DEFAULT

    /**
     * Capacity is 8 * 1024 * 1024 = 8,388,608 bytes, as passed to HeatmapImageCache.
     */
    val imageCache: HeatmapImageCache = HeatmapImageCache(8 * 1024 * 1024)

    var selectedTeam: TeamSelection? = null

    var loadJob: Job? = null

    var activeRequest: ActiveRequest? = null

    var statsJob: Job? = null

    var refreshJob: Job? = null
    var timerJob: Job? = null

    @JvmField
    var autoRefresh: Boolean = true

    /*
     * What MatchDetailsEventHandler's stats branches keep here: the stats' switch ([state]), the
     * player selection's and the two metrics' observations, the focus card's open time and player,
     * and the jersey sheet's entry point and prompt (each reported once).
     */
    @JvmField
    val state = ReadFlow { StatsState(uiState.value.showStatsTile) }
    @JvmField
    var selectionJob: Job? = null
    @JvmField
    var primaryMetricJob: Job? = null
    @JvmField
    var secondaryMetricJob: Job? = null
    @JvmField
    var focusedPlayerId: String? = null
    @JvmField
    var focusCardTimer: FocusCardTimer = FocusCardIdle
    @JvmField
    var jerseyEntryPoint: JerseyEntryPoint? = null
    @JvmField
    var jerseyPromptShown: Boolean = false

    /** The own team's jerseys the jersey prompt offers (MatchDetailsViewModel.loadJerseys). */
    @JvmField
    val jerseys = MutableStateFlow<List<co.eltemex.domain.models.ui.Jersey>>(emptyList())

    /** The own team's id (the opponent has none in the stream). */
    fun teamId(): String? = playStream?.ownTeamId

    /** The team id of [side]: the own team's; the opponent has none. */
    fun teamIdFor(side: TeamSide): String? = if (side == TeamSide.OWN) teamId() else null

    /**
     * Loads the stats of jersey [playerId] of [teamId]'s side (home or away) in this match into the
     * part [selector] names ([fallback] on failure); no player, no load.
     */
    fun observePlayer(playerId: String?, teamId: String, selector: PlayerStatsSelector, fallback: PlayerStatsFallback): Job {
        val side = getTeamHomeAway(if (teamId == teamId()) TeamSide.OWN else TeamSide.OPPONENT)
        if (playerId == null || side == null) return Job().apply { complete() }
        return launchLoad(side, playerId, { stats -> uiState.update { selector.invoke(it, stats) } }, { e -> uiState.update { fallback.invoke(it, e) } })
    }

    val statsCache = mutableMapOf<String, PlayerStatsWrapper>()

    suspend fun fetchPlayerStats(playerKey: String, specificMatchId: String): Any {
        // For example, side "home" and player "7" give the key "home:7" (this view model's match).
        val cacheKey = "$specificMatchId:$playerKey"
        // Only non-live matches are cached, because live stats can still change.
        val cacheable = !isLive

        // Check cache for finished matches
        if (cacheable) {
            statsCache[cacheKey]?.let { wrapper ->
                return PlayerStatsResult(wrapper.playerInfo, wrapper.stats)
            }
        }

        // Empty data and failures return PlayerStatsError and leave the cache unchanged.
        return when (val result = repository.fetch(PlayerStatsRequest(matchId = matchId, specificMatchId = specificMatchId, playerId = playerKey))) {
            is OutcomeSuccess -> {
                val data = result.value
                if (data != null) {
                    if (cacheable) {
                        statsCache[cacheKey] = data
                    }
                    PlayerStatsResult(data.playerInfo, data.stats)
                } else {
                    PlayerStatsError(null)
                }
            }
            is OutcomeFailure -> {
                ErrorLogger.logError(result.error, null, null)
                PlayerStatsError(null)
            }
        }
    }

    fun launchLoad(
        specificMatchId: String,
        playerKey: String,
        update: (Any) -> Unit,
        onError: suspend (Throwable) -> Unit
    ): Job {
        // Anything thrown by the fetch or by update, other than cancellation, is passed to onError
        // instead of escaping the launched job.
        return scope.launch {
            try {
                update(fetchPlayerStats(playerKey, specificMatchId))
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                onError(t)
            }
        }
    }

    val ownClubId: String
        get() = playStream?.ownClubId ?: ""

    val isLive: Boolean
        get() = playStream?.status == StreamStatus.Live.INSTANCE

    fun getTeamHomeAway(team: TeamSide): String? {
        val stream = playStream ?: return null
        // Home when the own side is chosen and plays at home, or when the other side is chosen and
        // the own team plays away.
        return if ((team == TeamSide.OWN) == stream.ownTeamPlayingHome) "home" else "away"
    }

    fun selectTeam(playerKey: String?, team: TeamSide) {
        // Recorded before any early return, even when no stream is loaded.
        selectedTeam = TeamSelection(playerKey, team)

        if (playerKey == null) {
            activeRequest = null
            uiState.update { it.copy(selection = ImagePlaceholder.EMPTY) }
            return
        }

        val stream = playStream ?: return
        // Only the own side has a team id, so the other side is requested with a null teamId.
        val teamId = when (team) {
            TeamSide.OWN -> stream.ownTeamId
            else -> null
        } ?: if (team == TeamSide.OWN) {
            activeRequest = null
            uiState.update { it.copy(selection = ImagePlaceholder.NO_TEAM) }
            return
        } else null

        val matchId = stream.id
        val periods = stream.periods
        // Earliest period start and latest period end. With no times these fall back to 0 and 90 *
        // 60 = 5400.
        val startTime = periods.mapNotNull { it.startTime }.minOrNull() ?: 0
        val endTime = periods.mapNotNull { it.endTime }.maxOrNull() ?: 90 * 60

        // autoRefresh is part of the request, so toggling it gives a different cache entry and a
        // new load.
        val request = ActiveRequest(
            startTime = startTime,
            endTime = endTime,
            matchId = matchId,
            teamId = teamId,
            playerKey = playerKey,
            autoRefresh = autoRefresh
        )

        val cached = imageCache.get(request)
        if (cached != null) {
            // A cached image makes any pending request stale, so it is dropped.
            activeRequest = null
            uiState.update { it.copy(selection = ImageReady(cached)) }
            return
        }

        // An equal request that is already loading is not started twice.
        if (activeRequest == request) return
        activeRequest = request
        uiState.update { it.copy(selection = ImageLoading) }

        scope.launch { loadFor(matchId, teamId, playerKey, startTime, endTime, request) }
    }

    /** Draws a loaded heatmap: CaseLambda 25's bitmap (blurred, upscaled, on the palette of HeatmapRenderer). */
    @Suppress("UNCHECKED_CAST")
    var heatmapRenderer: (suspend (PlayerHeatmap) -> Bitmap)? = { heatmap ->
        kotlinx.coroutines.coroutineScope { (CaseLambda(heatmap, HeatmapSettings(false), null, 25) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this) as Bitmap }
    }

    /** The last heatmap loaded for the active request. */
    var heatmap: PlayerHeatmap? = null

    /** Why the last heatmap failed to load (shown through LoadingState.errorMessage); null once one loads. */
    var heatmapFailure: Throwable? = null

    /** The player's heatmap through the data source (PlayerHeatmapLoader), drawn once it is still the active request. */
    private suspend fun loadFor(
        matchId: String,
        teamId: String?,
        playerKey: String,
        startTime: Int,
        endTime: Int,
        request: ActiveRequest,
    ) {
        when (val outcome = clock.fetchPlayerHeatmap(PlayerHeatmapRequest(matchId, playerKey, teamId, startTime, endTime))) {
            is OutcomeSuccess -> {
                if (activeRequest != request) return
                heatmap = outcome.value
                heatmapFailure = null
                val bitmap = heatmapRenderer?.invoke(outcome.value) ?: return
                imageCache.put(request, bitmap)
                activeRequest = null
                uiState.update { it.copy(selection = ImageReady(bitmap)) }
            }
            is OutcomeFailure -> {
                ErrorLogger.logError(outcome.error, null, null)
                if (activeRequest != request) return
                activeRequest = null
                heatmapFailure = outcome.error
                uiState.update { it.copy(selection = ImagePlaceholder.EMPTY) }
            }
        }
    }
}
