/*
 * Holds the match-details screen's state in one MutableStateFlow and turns user actions into state
 * changes, analytics events and background loads. The constructor reads the route arguments from
 * SavedStateHandle, builds the initial state, and wires helper objects (filter selection, timeline
 * controller, playback bridge, stats view models). Those helpers read and write the same state
 * through MatchStateProvider and MatchStateUpdater instances built on this view model. onAction
 * dispatches each action by type, and most writes use a compareAndSet retry loop so concurrent
 * writers don't lose each other's changes. onCleared cancels the timeline controller's job and any
 * download subscription the playback bridge holds.
 */
package unnamed

import android.app.DownloadManager
import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.ui.JerseyClaiming
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.OwnSide
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.domain.models.ui.TimelineItem
import co.eltemex.domain.models.ui.deselected
import co.eltemex.domain.models.values.BroadcastStatus
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Several repository parameters are not kept as properties; init passes them only into the
 * LeaderboardViewModel and PlayerStatsViewModel it builds.
 */
class MatchDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    val scope: CastViewModel,
    val settings: ViewStateFlow,
    private val repository: PlayerRepository,
    val teamRepository: MatchRepository,
    val eventRepository: MatchRepository,
    private val sink: RemoteDataSource,
    private val subscriptions: RemoteDataSource,
    private val mapper: MatchRepository,
    val timeProvider: RemoteSource,
    private val mediaTracker: DownloadProgressTracker,
    downloadSubscriptions: SubscriptionManager,
    downloadManager: DownloadManager,
    private val resources: DataStorePreferencesRepository,
    private val errorHandler: RemoteConfigHolder,
    private val detailsRepository: DataStorePreferencesRepository,
    statsPlayerRepository: PlayerRepository,
    statsMatchRepository: MatchRepository,
    sessionPlayerRepository: PlayerRepository,
    sessionDataSource: RemoteDataSource,
    jerseyRepository: JerseyRepository,
    claimedJerseyRepository: JerseyRepository,
    rosterRepository: PlayerRepository,
    experimentManager: ExperimentManager,
    configProvider: StatsConfig
) : db8() {

    /**
     * The single timeline page load in flight; loadTimelinePage cancels it before storing the next
     * one.
     */
    @JvmField
    var timelineJob: Job? = null
    var pendingJob: Job? = null
    var refreshJob: Job? = null

    @JvmField val analytics: AnalyticsEvents = AnalyticsEvents.instance

    /**
     * Built once in init from the saved state; playStreamId is always non-null here because init
     * ends with an exception when it is missing.
     */
    @JvmField val args: MatchDetailsArgs
    /**
     * The one mutable copy of the screen state; every writer in this class replaces it as a whole
     * through compareAndSet loops or update.
     */
    @JvmField
    val stateFlow: MutableStateFlow<MatchDetailsViewState>
    /**
     * A read-only view over asStateFlow() of the same flow, so it always reflects the latest write
     * to stateFlow.
     */
    @JvmField val state: ObservableState<MatchDetailsViewState>
    /** The state as MatchDetailsEventHandler writes it (the same flow as [stateFlow]). */
    @JvmField
    val stateValue: MutableStateFlow<MatchDetailsViewState>
    /** The player stats as MatchDetailsEventHandler names them ([sessionTracker]), and the leaderboards' analytics. */
    @JvmField
    val statsViewModel: PlayerStatsViewModel
    @JvmField
    val leaderboardTracker: StatsTracker
    /** The cast controller (the view model's [scope]). */
    @JvmField
    val castController: CastViewModel = scope
    /**
     * updateJerseyClaiming reloads the stats through this instance after the claimed jersey
     * changes.
     */
    val statsController: LeaderboardViewModel
    @JvmField
    val sessionTracker: PlayerStatsViewModel
    /**
     * Carries a random UUID made fresh in each construction, so every instance of this view model
     * has its own session id.
     */
    val playbackBridgeHolder: PlaybackBridge
    /**
     * Starts from the four filter arguments of the route and gets setFiltersAndReloadTimeline as a
     * function reference to apply later changes.
     */
    val filterSelection: FilterSelection
    private val claimTracker: ClaimTracker
    /**
     * onCleared cancels its job; onAction uses its stateUpdater, playlistDelegate and position to
     * build playlists.
     */
    @JvmField
    val timelineController: TimelineController
    /**
     * onCleared cancels its subscription, if one is held, through the subscription manager passed
     * in here.
     */
    val playbackBridge: PlaybackBridge2

    init {
        // Without a playStreamId ComposeErrors.fail is called and a NullPointerException follows,
        // so construction never finishes without an id.
        val playStreamId: String = savedStateHandle.get<String>("playStreamId") ?: run {
            ComposeErrors.fail<Unit>("playStreamId is required to open match details")
            throw NullPointerException()
        }
        // The remaining arguments are optional and stay null when the route does not carry them.
        val thumbnailUrl = savedStateHandle.get<String>("thumbnailUrl")
        val highlightId = savedStateHandle.get<String>("highlightId")
        val userPlayerFilter = savedStateHandle.get<String>("userPlayerFilter")
        val jerseyPlayerFilter = savedStateHandle.get<String>("jerseyPlayerFilter")
        val teamFilter = savedStateHandle.get<String>("teamFilter")
        val eventFilter = savedStateHandle.get<String>("eventFilter")

        this.args = MatchDetailsArgs(
            playStreamId, thumbnailUrl, highlightId, userPlayerFilter,
            jerseyPlayerFilter, teamFilter, eventFilter
        )

        // Opening with a highlight or any filter starts on the events tab
        val initialTab = if (highlightId == null && userPlayerFilter == null && jerseyPlayerFilter == null &&
            teamFilter == null && eventFilter == null
        ) MatchDetailsTab.Overview else MatchDetailsTab.Events

        // The stream and timeline start as loading placeholders, the broadcast as UNSTARTED,
        // counters at 0, shot map and passing on the OWN side, and the deeplink with no highlight.
        val initialState = MatchDetailsViewState(
            playStreamId, thumbnailUrl,
            false,
            BroadcastStatus.UNSTARTED,
            false,
            PlayerSelectionLoading,
            TimelineLoading,
            InitialHighlights,
            HeatmapViewState(InitialHeatmapMode, emptyList<Any>(), null, OwnSide.LEFT.category),
            InitialEvents,
            false,
            initialTab,
            null,
            InitialTimeline,
            0,
            false,
            0,
            NoSelection,
            ShotMapViewState(
                InitialPassFilter, emptyList(), null, TeamSide.OWN
            ),
            PassingViewState(
                InitialPassStat, emptyList(), null, TeamSide.OWN
            ),
            Deeplink(false, false, null)
        )

        this.stateFlow = MutableStateFlow(initialState)
        this.state = ObservableState(this.stateFlow.asStateFlow())
        // stateValue and stateFlow are the same object, so a write through either is seen through
        // both and through state.
        this.stateValue = this.stateFlow

        this.statsController = LeaderboardViewModel(
            playStreamId, CoroutineUtils.M(this), statsPlayerRepository, statsMatchRepository
        )
        this.sessionTracker = PlayerStatsViewModel(
            playStreamId, CoroutineUtils.M(this),
            sessionPlayerRepository, sessionDataSource, jerseyRepository, claimedJerseyRepository,
            rosterRepository, experimentManager, configProvider
        )
        // statsViewModel and sessionTracker refer to one PlayerStatsViewModel, not two.
        this.statsViewModel = this.sessionTracker
        this.leaderboardTracker = StatsTracker(playStreamId)

        val sessionId = UUID.randomUUID().toString()

        this.playbackBridgeHolder = PlaybackBridge(0, playStreamId, sessionId, false)

        // Each MatchStateUpdater and MatchStateProvider here wraps this view model with its own
        // integer argument.
        this.filterSelection = FilterSelection(
            userPlayerFilter, jerseyPlayerFilter, teamFilter, eventFilter,
            ::setFiltersAndReloadTimeline,
            MatchStateUpdater(this, 1),
            MatchStateProvider(this, 0)
        )

        // onAction later casts this delegate's delegate back to MatchStateUpdater, so it must stay
        // of that type or the cast throws ClassCastException.
        val playlistDelegate = CompositeDelegate(
            1, MatchStateUpdater(this, 2)
        )
        this.claimTracker = ClaimTracker()

        this.timelineController = TimelineController(
            CoroutineUtils.M(this),
            settings,
            playlistDelegate,
            highlightId,
            MatchStateProvider(this, 1),
            MatchStateUpdater(this, 3)
        )

        this.playbackBridge = PlaybackBridge2(
            subscriptionManager = downloadSubscriptions,
            downloadManager = downloadManager,
            scope = CoroutineUtils.M(this),
            stateUpdater = MatchStateUpdater(this, 4),
            stateProvider = MatchStateProvider(this, 2)
        )
    }

    /**
     * Cancels the timeline controller's job and drops the reference, then cancels the
     * playback bridge's download subscription if one is held.
     */
    override fun onCleared() {
        val controller = this.timelineController
        val job = controller.job
        if (job != null) {
            job.cancel(null)
        }
        controller.job = null

        val bridge = this.playbackBridge
        val subscription = bridge.subscription
        if (subscription != null) {
            bridge.subscriptionManager.cancel(subscription)
        }
    }

    /**
     * Launches a FilterLoadTask with the player and event filters and at most one team filter.
     */
    fun applyFilters(
        playStreamId: String,
        playerFilters: List<MatchFilter.PlayerFilter>?,
        teamFilters: List<MatchFilter.TeamFilter>?,
        eventFilters: List<MatchFilter.EventFilter>?
    ) {
        // Does nothing for a blank id.
        if (playStreamId.isBlank()) return

        // A null teamFilters gives a null list here, which later yields no team filter.
        val selectedTeams = teamFilters?.filter { it.selected }

        // Only a single selected team narrows the load to that team
        val onlySelected: MatchFilter.TeamFilter? = if (selectedTeams != null && selectedTeams.size == 1) {
            selectedTeams.single()
        } else {
            null
        }

        // The returned job is not stored, so a later call does not cancel a load that is still
        // running.
        LaunchHelper.launch(
            CoroutineUtils.M(this),
            null, null,
            FilterLoadTask(this, playStreamId, onlySelected, playerFilters, eventFilters, null), 3
        )
    }

    fun loadTimelinePage(
        playStreamId: String,
        page: Int,
        pageSize: Int,
        filters: List<*>?
    ) {
        // Only one page load is kept. The previous job is cancelled before the new one replaces
        // it in timelineJob.
        val existing = this.timelineJob
        if (existing != null) {
            existing.cancel(null)
        }
        this.timelineJob = LaunchHelper.launch(
            CoroutineUtils.M(this),
            null, null,
            TimelineLoadTask(this, playStreamId, page, pageSize, filters, null, 0), 3
        )
    }

    /**
     * Dispatches on the action type. Each handled branch returns, except when TimelineFiltered is
     * rejected (a blank id) and for ExpandedChanged.
     */
    fun onAction(action: FiltersChanged) {
        // FilterAbandoned forwards its minutesPlayed and item to the timeline controller's
        // selectItem.
        if (action is FilterAbandoned) {
            this.timelineController.selectItem(action.minutesPlayed, action.item)
            return
        }

        if (action is FilterAbandonedEvent) {
            // The loop runs only when the requested tab differs from the current one.
            if (action.tab != this.state.value.selectedTab) {
                while (true) {
                    val current = this.stateFlow.value
                    // Each pass rebuilds the copy from the latest value, and the loop retries
                    // until compareAndSet accepts it.
                    if (this.stateFlow.compareAndSet(current, current.copy(selectedTab = action.tab))) break
                }
            }
            return
        }

        if (action is FilterSaved) {
            val eventFilters = action.eventFilters
            val teamFilters = action.teamFilters
            val playerFilters = action.playerFilters

            // Analytics is sent only when at least one filter is selected, but the filters are
            // applied either way.
            if (MatchDetailsHelpers.hasSelectedFilters(playerFilters, teamFilters, eventFilters)) {
                val playStreamId = this.args.playStreamId
                val playerCount = playerFilters.count { it.selected }

                val selectedTeams = teamFilters.filter { it.selected }

                val teamsLabel: String
                // Two selected teams are checked first; otherwise OWN wins over OPPONENT. For
                // example, only OPPONENT selected gives "opponent", and nothing selected gives
                // "none".
                if (selectedTeams.size == 2) {
                    teamsLabel = "both"
                } else if (selectedTeams.any { it.teamSide == TeamSide.OWN }) {
                    teamsLabel = "own"
                } else if (selectedTeams.any { it.teamSide == TeamSide.OPPONENT }) {
                    teamsLabel = "opponent"
                } else {
                    teamsLabel = "none"
                }

                // For example, two selected event types whose display names are A and B are sent
                // as "A,B".
                val eventTags = eventFilters.filter { it.selected }.map { it.eventType.displayName }

                AnalyticsEvents.sendEvent(
                    "Event Filter Saved",
                    EventParam2(AnalyticsParam.MATCH_ID, playStreamId),
                    EventParam2(AnalyticsParam.SELECTED_PLAYER_COUNT, playerCount),
                    EventParam2(AnalyticsParam.SELECTED_TEAMS, teamsLabel),
                    EventParam2(AnalyticsParam.SELECTED_EVENT_TAGS, eventTags.joinToString(","))
                )
            }

            this.setFiltersAndReloadTimeline(playerFilters, teamFilters, eventFilters)
            // The time filters are kept as applied (the sheet shows them so when it opens again).
            if (action.timeFilters.isNotEmpty()) {
                this.stateFlow.update { state -> state.copy(filtersState = FiltersLoaded(state.filterLists(), TimeSpans.of(action.timeFilters))) }
            }
            return
        }

        // FilterCleared only logs an analytics event with the match id; the state is not changed.
        if (action is FilterCleared) {
            val playStreamId = this.args.playStreamId
            AnalyticsEvents.sendEvent("Event Filter Abandoned", EventParam2(AnalyticsParam.MATCH_ID, playStreamId))
            return
        }

        // FilterReset also only logs an event and leaves the state unchanged.
        if (action is FilterReset) {
            val playStreamId = this.args.playStreamId
            AnalyticsEvents.sendEvent("Event Filter Cleared", EventParam2(AnalyticsParam.MATCH_ID, playStreamId))
            return
        }

        if (action is FiltersChangedEvent) {
            // The unchecked casts pass the lists on as they are; applyFilters then ignores the
            // call when the id is blank.
            @Suppress("UNCHECKED_CAST")
            this.applyFilters(this.args.playStreamId, action.playerFilters as List<MatchFilter.PlayerFilter>, action.teamFilters as List<MatchFilter.TeamFilter>, action.eventFilters as List<MatchFilter.EventFilter>)
            return
        }

        if (action is FilterToggled) {
            val enabled = action.enabled
            val controller = this.timelineController

            // The updater hands the current clips back through the holder
            val clipsRef = Ref.ObjectRef<List<TimelineItem>>()
            clipsRef.element = emptyList()
            // PlaylistCollector fills clipsRef through the controller's updater, so clips holds
            // the current timeline items once invoke returns.
            controller.stateUpdater.invoke(PlaylistCollector(3, clipsRef))

            val playlistDelegate = controller.playlistDelegate
            val clips = clipsRef.element
            val position = controller.position
            val onPlaylist = playlistDelegate.delegate as MatchStateUpdater

            // Turning the playlist off sends PlaylistMode(7) without looking at the clips.
            if (!enabled) {
                onPlaylist.invoke(PlaylistMode(7))
                return
            }

            // When clips cover the current position, they are played with no entry point.
            val playlist = CompositeDelegate.findItemsContainingOffset(position, clips)
            if (playlist.isNotEmpty()) {
                onPlaylist.invoke(PlaylistMode(true, playlist, null))
                return
            }

            // Otherwise the next offset after the position is tried, and if there is none the
            // earliest offset, so an entry is found whenever any clip has one.
            var entry = CompositeDelegate.findNextOffset(position, clips)
            if (entry == null) {
                entry = CompositeDelegate.findEarliestOffset(clips)
            }
            if (entry != null) {
                // The playlist is rebuilt around the chosen entry's offset, and the entry is
                // passed along with it.
                val entryPlaylist = CompositeDelegate.findItemsContainingOffset(entry.value, clips)
                onPlaylist.invoke(PlaylistMode(true, entryPlaylist, entry))
                return
            }

            // Reached only when neither lookup yields an entry, for example when clips is empty.
            onPlaylist.invoke(PlaylistMode(6))
            return
        }

        if (action is TimelineSelected) {
            val item = action.item
            val controller = this.timelineController
            // The controller seeks to the item's recording time before the item is selected.
            controller.seekTo(TimeRecord(item.recordingTime))
            controller.selectItem(item.minutesPlayed, item)

            // In init this updater wraps this view model, so this loop clears highlightId in the
            // same flow the other branches write.
            val targetFlow = controller.stateUpdater.viewModel.stateFlow
            while (true) {
                val current = targetFlow.value
                val newState = current.copy(deeplink = current.deeplink.copy(highlightId = null))
                if (targetFlow.compareAndSet(current, newState)) break
            }
            return
        }

        if (action is PlayerSelected) {
            val playStreamId = this.args.playStreamId
            val eventType = action.eventType
            AnalyticsEvents.logAnalyticsInteracted(playStreamId, "Stats", eventType.displayName)

            val jersey = action.jersey
            val selectedTeam = action.teamSide

            // Filters and the loaded selection are read from the current state before it is
            // replaced below.
            val filterLists = this.stateFlow.value.filterLists()
            val selection = MatchDetailsHelpers.loadedSelection(this.stateFlow.value.streamState)
            val playStream = selection?.playStream

            val hasSelection = jersey != null
            val claimingJersey = playStream?.jerseyClaiming ?: JerseyClaiming.Available
            // jerseyFilter is non-null exactly when jersey is non-null, so the first two branches
            // below cover every case of jersey.
            val jerseyFilter = if (jersey != null) JerseyFilter(jersey.number, jersey.teamSide.value) else null

            val jerseyFilters = filterLists.playerFilters

            val playerFilters: List<MatchFilter.PlayerFilter>
            // With no jersey every player filter is deselected. With a jersey, only filters on the
            // same team side with the same number are selected; for example, jersey 7 on the own
            // side selects OWN/7 and deselects OWN/9 and OPPONENT/7.
            if (!hasSelection) {
                playerFilters = jerseyFilters.map { it.deselected() }
            } else if (jerseyFilter != null) {
                val targetNumber = jerseyFilter.jerseyNumber
                playerFilters = jerseyFilters.map { f ->
                    val newFilter: MatchFilter.PlayerFilter
                    if (f.teamSide == jerseyFilter.teamSide) {
                        val matches = when (f) {
                            is MatchFilter.PlayerFilter.IdBased -> f.jerseyNumber == targetNumber
                            is MatchFilter.PlayerFilter.JerseyBased -> f.jerseyNumber == targetNumber
                        }
                        if (matches) {
                            newFilter = when (f) {
                                is MatchFilter.PlayerFilter.IdBased -> f.copy(selected = true)
                                is MatchFilter.PlayerFilter.JerseyBased -> f.copy(selected = true)
                            }
                        } else {
                            newFilter = f.deselected()
                        }
                    } else {
                        newFilter = f.deselected()
                    }
                    newFilter
                }
            } else {
                // Match by the jersey claimed on the own team
                val myJersey = claimingJersey.let { claim ->
                    if (claim is JerseyClaiming.AssignedJersey) claim.jerseyNumber else null
                }
                playerFilters = jerseyFilters.map { f ->
                    val newFilter: MatchFilter.PlayerFilter
                    if (myJersey != null && f.teamSide == TeamSide.OWN.value) {
                        val matches = when (f) {
                            is MatchFilter.PlayerFilter.IdBased -> f.jerseyNumber == myJersey
                            is MatchFilter.PlayerFilter.JerseyBased -> f.jerseyNumber == myJersey
                        }
                        if (matches) {
                            newFilter = when (f) {
                                is MatchFilter.PlayerFilter.IdBased -> f.copy(selected = true)
                                is MatchFilter.PlayerFilter.JerseyBased -> f.copy(selected = true)
                            }
                        } else {
                            newFilter = f.deselected()
                        }
                    } else {
                        newFilter = f.deselected()
                    }
                    newFilter
                }
            }

            // Team filters: select only the chosen team side
            val newTeamFilters = filterLists.teamFilters.map { f ->
                f.copy(selected = f.teamSide == selectedTeam)
            }

            // Event filters: select only the chosen event type
            val newEventFilters = filterLists.eventFilters.map { f ->
                f.copy(selected = f.eventType == eventType)
            }

            val newFilterLists = MatchFilters(playerFilters, newTeamFilters, newEventFilters)

            // Switch to the events tab with the new filter selection
            while (true) {
                val current = this.stateFlow.value
                // Tab, filters and the loading timeline are swapped in one compareAndSet, so the
                // three change together.
                val newState = current.copy(
                    timelineState = TimelineLoading,
                    selectedTab = MatchDetailsTab.Events,
                    filtersState = FiltersLoaded(newFilterLists)
                )
                if (this.stateFlow.compareAndSet(current, newState)) break
            }

            // Without a loaded stream the timeline stays in its loading state with the new filters
            // and nothing is fetched.
            if (playStream != null) {
                this.timelineController.loadStream(playStream)
                return
            }
            return
        }

        if (action is TimelinePageRequested) {
            // The next page of the filtered timeline is added to the loaded items.
            val filters = this.stateFlow.value.filterLists()
            // The three filter lists are concatenated player, team, event into one list, and going
            // through loadTimelinePage cancels any page load still running.
            loadTimelinePage(this.args.playStreamId, action.page, TimelineController.PAGE_SIZE, filters.playerFilters + filters.teamFilters + filters.eventFilters)
            return
        }

        if (action is TimelineFiltered) {
            val playStreamId = this.args.playStreamId
            if (!playStreamId.isBlank()) {
                // The StatsReloadTask job is not stored; a blank id falls through to the last
                // check, which does not match, so nothing happens.
                LaunchHelper.launch(
                    CoroutineUtils.M(this),
                    null, null,
                    StatsReloadTask(this, playStreamId, null, 1), 3
                )
                return
            }
        }

        if (action is ExpandedChanged) {
            // Every ExpandedChanged sets expanded to false, whatever the action carries.
            while (true) {
                val current = this.stateFlow.value
                if (this.stateFlow.compareAndSet(current, current.copy(expanded = false))) break
            }
        }
    }

    /** An action of the screen that MatchDetailsEventHandler hands on (onAction). */
    fun handleAction(action: FiltersChanged) = onAction(action)

    /** The team heatmap of [id] between [start] and [end] (s) for [categories] (HeatmapLoader kind 0). */
    fun fetchTimeline(id: String, start: Int, end: Int, categories: List<HeatmapPoint>): Job = fetchHeatmap(id, start, end, categories)

    /** Shows the toast of [messageRes] ([titleRes] its title). */
    fun showToast(@Suppress("UNUSED_PARAMETER") titleRes: Int, messageRes: Int) {
        // Only messageRes is stored; titleRes is not used.
        while (true) {
            val current = this.stateFlow.value
            if (this.stateFlow.compareAndSet(current, current.copy(toastMessage = ToastMessage(messageRes)))) return
        }
    }

    fun setFiltersAndReloadTimeline(
        playerFilters: List<MatchFilter.PlayerFilter>,
        teamFilters: List<MatchFilter.TeamFilter>,
        eventFilters: List<MatchFilter.EventFilter>
    ) {
        val controller = this.timelineController

        // For example, no selected filter in any of the three lists gives false, and one selected
        // event filter alone gives true.
        val anySelected = playerFilters.any { it.selected } ||
            teamFilters.any { it.selected } ||
            eventFilters.any { it.selected }

        // The filters are written first, so the state read right after already holds them when the
        // stream is reloaded.
        controller.stateUpdater.invoke(
            FilterUpdate(playerFilters, teamFilters, eventFilters, anySelected)
        )

        // The provider's result is cast to MatchDetailsViewState; only a loaded selection yields a
        // stream.
        val selection = MatchDetailsHelpers.loadedSelection(
            (controller.stateProvider.invoke() as MatchDetailsViewState).streamState
        )
        val stream = selection?.playStream
        // With no loaded stream the filters are stored but no reload starts.
        if (stream != null) {
            controller.loadStream(stream)
        }
    }

    /** Loads the match (`GET 2.0/matches/{id}`) into the state, then its timeline (MatchLoadTask 2). */
    fun loadStream() {
        Coroutines.launch(CoroutineUtils.M(this), null, null, MatchLoadTask(this, null, 2), 3)
    }

    /** Loads the match's event filters (`GET 1.0/matches/{id}/events/facets/`) with the link's preselection (MatchLoadTask 1). */
    fun loadFilters() {
        Coroutines.launch(CoroutineUtils.M(this), null, null, MatchLoadTask(this, null, 1), 3)
    }

    /** The match's id (the route's playStreamId). */
    val playStreamId: String get() = args.playStreamId

    fun setShowOverlay(show: Boolean) {
        while (true) {
            val current = this.stateFlow.value
            val newState = current.copy(showOverlay = show)
            if (this.stateFlow.compareAndSet(current, newState)) return
        }
    }

    /** The graph's tracker, as the match details' list takes it (ScreenStateMapper's analytics). */
    val analyticsTracker: AnalyticsTracker get() = mediaTracker

    fun setSelectedTab(index: Int) {
        while (true) {
            val current = this.stateFlow.value
            // index must lie in 0 until entries.size or the lookup throws; for example, 0 gives
            // the first declared tab.
            val newState = current.copy(selectedTab = MatchDetailsTab.entries[index])
            if (this.stateFlow.compareAndSet(current, newState)) return
        }
    }

    fun setSeekPosition(
        start: Int,
        end: Int
    ) {
        while (true) {
            val current = this.stateFlow.value
            // start and end are stored as given, with no check on their order or range.
            val newState = current.copy(
                seekPosition = SeekPosition(start, end)
            )
            if (this.stateFlow.compareAndSet(current, newState)) return
        }
    }

    fun updateJerseyClaiming(claiming: JerseyClaiming) {
        // Nothing happens until a stream selection has loaded.
        val selection = MatchDetailsHelpers.loadedSelection(this.stateFlow.value.streamState) ?: return

        val updatedStream = selection.playStream.copy(jerseyClaiming = claiming)

        // streamState is replaced by a PlayerSelection wrapping the updated stream, whatever the
        // state held before.
        while (true) {
            val current = this.stateFlow.value
            val newState = current.copy(
                streamState = PlayerSelection(updatedStream)
            )
            if (this.stateFlow.compareAndSet(current, newState)) break
        }

        // Reload each already loaded event type, or all stats when none are loaded yet
        val stats = this.statsController
        if (stats.statsState is StatsLoaded) {
            // The keys are copied with toList() first, so a loadEvent call that changes
            // entriesByStat cannot disturb the loop.
            for (eventType in stats.entriesByStat.keys.toList()) {
                stats.loadEvent(eventType)
            }
        } else {
            stats.load()
        }

        // The timeline is reloaded with the updated stream, so it reflects the new jersey claim.
        this.timelineController.loadStream(updatedStream)
    }
}
