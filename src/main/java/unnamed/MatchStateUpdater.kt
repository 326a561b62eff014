package unnamed

import android.net.Uri

import co.eltemex.domain.models.ui.JerseyClaiming
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.MatchPassing
import co.eltemex.domain.models.ui.MatchStat
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.ProducerPanelDTO
import co.eltemex.domain.models.ui.StatCategory
import co.eltemex.domain.models.ui.StreamStatus
import co.eltemex.domain.models.ui.TeamSide

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MatchStateUpdater(
    val viewModel: MatchDetailsViewModel,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * p1 is cast to the type the branch expects, and a mismatch throws ClassCastException. The
     * return value is always Unit.
     */
    override fun invoke(p1: Any?): Any {
        // `kind` selects which callback of the view model this instance handles.
        when (kind) {
            0 -> {
                val result = p1 as ApiResult<*>
                if (result is ApiSuccess) {
                    // The count of the match's events of the chosen filters.
                    val count = result.data as Int
                    viewModel.stateFlow.update { it.copy(eventCount = count) }
                } else {
                    // On failure only the count is reset.
                    viewModel.stateFlow.update { it.copy(eventCount = 0) }
                }
            }
            1 -> {
                val stats = p1 as MatchFilters
                val eventTypeSet = stats.eventFilters
                    .map { it.eventType }
                    .toSet()
                // Stat selection is rebuilt from the new filters' event types. Stats with a null
                // facetEventType are never selected. If stats are not loaded, they are kept
                // unchanged and only the filter state is replaced.
                viewModel.stateFlow.update { currentState ->
                    currentState.copy(
                        overviewState =
                        when (val existingStats = currentState.overviewState) {
                            is MatchStatsLoaded -> {
                                MatchStatsLoaded(
                                    existingStats.stats.map { matchStat ->
                                        matchStat.copy(
                                            isSelected = matchStat.facetEventType?.let {
                                                eventTypeSet.contains(it)
                                            } ?: false
                                        )
                                    }
                                )
                            }
                            else -> existingStats
                        },
                        filtersState = FiltersLoaded(stats),
                    )
                }
            }
            2 -> {
                // The playlist of the filtered clips, from the view model and its playlist
                // delegate.
                val mode = p1 as PlaylistMode
                viewModel.stateFlow.update { it.copy(skipToEventState = SkipToEvents(mode)) }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val reducer = p1 as (MatchDetailsViewState) -> MatchDetailsViewState
                // MutableStateFlow.update may run the block more than once under contention, so
                // the reducer must have no side effects.
                viewModel.stateFlow.update { reducer(it) }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val reducer = p1 as (MatchDetailsViewState) -> MatchDetailsViewState
                viewModel.stateFlow.update { reducer(it) }
            }
            5 -> {
                val dto = p1 as ProducerPanelDTO?
                viewModel.stateFlow.update {
                    // A null panel counts as inactive.
                    it.copy(producerEnabled = dto?.isActive ?: false)
                }
            }
            6 -> viewModel.stateFlow.update { it.copy(producerEnabled = false) }
            7 -> {
                val playStream = p1 as PlayStream
                val recordingUrl = playStream.recordingUrl
                if (recordingUrl != null) {
                    val uri = Uri.parse(recordingUrl)
                    if (uri != null) {
                        // lastPathSegment is null when the URI has no path, and such URLs are
                        // never prefetched.
                        val lastPathSegment = uri.lastPathSegment
                        // Only .mp4 recordings are prefetched, and each URL only once.
                        if (lastPathSegment != null && lastPathSegment.endsWith(".mp4") &&
                            VideoPrefetcher.requestedUrls.add(recordingUrl)
                        ) {
                            val applicationContext = viewModel.scope.context.applicationContext
                            VideoPrefetcher.scope.launch {
                                VideoPrefetcher.prefetch(uri, applicationContext, recordingUrl)
                            }
                        }
                    }
                }

                // The loaded stream (the state's isLive reads its status).
                viewModel.stateFlow.update { it.copy(streamState = PlayerSelection(playStream)) }

                val playerStats = viewModel.sessionTracker
                playerStats.playStream = playStream

                val userCanReadStats = if (playStream.readPlayerEventStatsPermitted) {
                    val client = playerStats.logger.client
                    // The experiment client answers the flag (stored, initial, locally evaluated or
                    // fallback variant, as the SDK orders them).
                    val statsFlagValue = client?.variant("player_match_stats")?.value
                    // Stats are readable only when the flag value is exactly "on". A null client,
                    // a missing variant or any other value gives false.
                    statsFlagValue == "on"
                } else false

                playerStats.uiState.update {
                    it.copy(
                        showStatsTile = userCanReadStats,
                        isTeamMember = playStream.isTeamMember
                    )
                }

                // Stats load only when both the permission and the flag allow it. Jersey tracking
                // additionally needs a Recording stream, an assigned jersey number and a known own
                // team.
                if (userCanReadStats) {
                    viewModel.statsController.load()
                    if (playStream.status == StreamStatus.Recording.INSTANCE) {
                        val claiming = playStream.jerseyClaiming
                        if (playerStats.uiState.value.showStatsTile) {
                            when (claiming) {
                                is JerseyClaiming.AssignedJersey -> {
                                    claiming.jerseyNumber?.let { number ->
                                        playerStats.getTeamHomeAway(TeamSide.OWN)?.let { team ->
                                            playerStats.statsJob?.cancel()
                                            playerStats.statsJob = playerStats.launchLoad(
                                                team,
                                                number,
                                                {},
                                                {}
                                            )
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }

                // The producer panel is reloaded for every stream update, whether or not stats are
                // shown.
                viewModel.stateFlow.update { it.copy(producerEnabled = playStream.producerPanelPermitted) }
            }
            8 -> viewModel.stateFlow.update { it.copy(streamState = RequestFailed) }
            9 -> {
                val filters = p1 as List<*>
                val initial = viewModel.filterSelection
                val playerIds = initial.playerIds?.let { text ->
                    FilterValues.parse(text) { it.trim() }
                } ?: emptySet()
                val jerseys = initial.jerseys?.let { text ->
                    FilterValues.parse(text) { it.trim().uppercase() }
                } ?: emptySet()
                // The side is trimmed but compared case-sensitively. " own " selects OWN, while
                // "Own" selects nothing.
                val side = when (initial.teamSide?.trim()) {
                    "own" -> TeamSide.OWN
                    "opponent" -> TeamSide.OPPONENT
                    else -> null
                }
                val eventTypes = initial.eventTypes?.let { text ->
                    FilterValues.parse(text) { it.trim() }
                } ?: emptySet()
                // Any non-empty preselection makes the result go to selectionHandler. Otherwise,
                // the filters are passed on as ready. Exactly one of the two paths runs.
                val hasPreselection = playerIds.isNotEmpty() || jerseys.isNotEmpty() || side != null ||
                    eventTypes.isNotEmpty()

                // Only player, team and event filters are kept. Other MatchFilter subtypes are
                // dropped from both paths.
                var players = filters.filterIsInstance<MatchFilter.PlayerFilter>()
                if (hasPreselection) {
                    players = players.map { filter ->
                        when (filter) {
                            is MatchFilter.PlayerFilter.IdBased ->
                                if (playerIds.contains(filter.id.removePrefix("user:"))) {
                                    filter.copy(selected = true)
                                } else {
                                    filter
                                }
                            is MatchFilter.PlayerFilter.JerseyBased ->
                                if (jerseys.contains("${filter.teamSide}:${filter.jerseyNumber}")) {
                                    filter.copy(selected = true)
                                } else {
                                    filter
                                }
                        }
                    }
                }

                var teams = filters.filterIsInstance<MatchFilter.TeamFilter>()
                if (side != null) {
                    teams = teams.map { filter ->
                        if (filter.teamSide == side) filter.copy(selected = true) else filter
                    }
                }

                var events = filters.filterIsInstance<MatchFilter.EventFilter>()
                if (eventTypes.isNotEmpty()) {
                    events = events.map { filter ->
                        if (eventTypes.contains(filter.eventType.value)) filter.copy(selected = true) else filter
                    }
                }

                if (hasPreselection) {
                    initial.onPreselected()
                    initial.selectionHandler(players, teams, events)
                } else {
                    initial.onFiltersReady(MatchFilters(players, teams, events))
                }
            }
            10 -> {
                val error = p1 as Exception
                viewModel.stateFlow.update { it.copy(filtersState = FiltersFailed) }
                ErrorLogger.log(error)
            }
            11 -> {
                val bytes = p1 as ByteArray
                viewModel.stateFlow.update {
                    it.copy(heatmapViewState = HeatmapViewState.copy(it.heatmapViewState, ImageLoaded(bytes), null, null, 0, 14))
                }
            }
            12 -> viewModel.stateFlow.update {
                it.copy(heatmapViewState = HeatmapViewState.copy(it.heatmapViewState, ImageFailed, null, null, 0, 14))
            }
            13 -> {
                val passing = p1 as MatchPassing
                viewModel.stateFlow.update {
                    it.copy(passingViewState = it.passingViewState.copy(content = PassingLoaded(passing)))
                }
            }
            14 -> {
                ErrorLogger.log(p1 as Exception)
                viewModel.stateFlow.update {
                    it.copy(passingViewState = it.passingViewState.copy(content = PassingFailed))
                }
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val stats = p1 as List<MatchStat>
                // Event types are read from the state inside update, so selection matches the
                // filters current at the moment of the write.
                viewModel.stateFlow.update { currentState ->
                    val eventTypeSet = currentState.filterLists().eventFilters
                        .map { it.eventType }
                        .toSet()
                    // Physical stats are never shown in this list.
                    currentState.copy(
                        overviewState = MatchStatsLoaded(
                            stats
                                .filter { it.category != StatCategory.PHYSICAL }
                                .map { matchStat ->
                                    matchStat.copy(
                                        isSelected = matchStat.facetEventType?.let {
                                            eventTypeSet.contains(it)
                                        } ?: false
                                    )
                                }
                        )
                    )
                }
            }
            16 -> viewModel.stateFlow.update {
                // When stats fail, the Events tab is forced, so a stats tab is not left selected
                // with nothing to show.
                it.copy(overviewState = MatchStatsFailed, selectedTab = MatchDetailsTab.Events)
            }
            17 -> {
                val list = p1 as List<*>
                viewModel.stateFlow.update {
                    it.copy(shotMapViewState = it.shotMapViewState.copy(content = ShotsLoaded(list)))
                }
            }
            else -> {
                ErrorLogger.log(p1 as Exception)
                viewModel.stateFlow.update {
                    it.copy(shotMapViewState = it.shotMapViewState.copy(content = ShotsFailed))
                }
            }
        }

        return Unit
    }
}
