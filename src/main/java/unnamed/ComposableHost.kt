package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import co.eltemex.domain.models.websockets.ScoreEvent
import kotlinx.coroutines.CoroutineScope
import scopes.ViewModelScopes
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LocalLifecycleOwner
import co.eltemex.domain.models.ui.JerseyClaiming
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.MatchPassing
import co.eltemex.domain.models.ui.MatchStat
import co.eltemex.domain.models.ui.deselected
import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.domain.models.ui.TimelineItem
import co.eltemex.domain.models.values.BroadcastStatus
import co.eltemex.live.R
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import java.util.UUID

/** The match details' screen (match_details_screen, MatchDetailsDestination). */
object ComposableHost {
    /**
     * The match of the route (MatchDetailsViewModel's state): its title, score, live badge and
     * thumbnail, the way to its club and to the full-screen player, and the tabs (overview: the
     * match stats, home against away; events: the timeline's count). The full-screen player's
     * result (where the video was, in ms) is where the next full-screen opening resumes.
     *
     * @param navigator the root's navigator
     * @param fullScreenResult the full-screen player's result recipient (an Int, in ms)
     * @param viewModel null: the screen's own, made by the activity's factory with the entry's arguments
     * @param onBack null: up
     * @param onWatchFullScreen null: opens the full-screen player from the given position (ms)
     * @param onClubClick null: opens the club page of the given club id
     * @param modifier the screen's modifier; null: none
     */
    @JvmStatic
    @Composable
    fun render(
        navigator: DestinationsNavigator,
        fullScreenResult: ResultRecipient<*, *>,
        viewModel: MatchDetailsViewModel?,
        onBack: (() -> Unit)?,
        onWatchFullScreen: ((Int) -> Unit)?,
        onClubClick: ((String) -> Unit)?,
        modifier: Modifier?,
    ) {
        val model = viewModel ?: graphViewModel(MatchDetailsViewModel::class)
        val state by model.stateFlow.collectAsState()
        var resumeMs by rememberSaveable { mutableIntStateOf(0) }
        val videoSessionId = rememberSaveable { UUID.randomUUID().toString() }
        fullScreenResult.onNavResult { result -> ((result as? NavResult.Value)?.value as? Int)?.let { resumeMs = it } }
        // The screen's view events go to MatchEventHandler (the match, the socket, the player).
        val socket = graphViewModel(WebSocketViewModel::class)
        val scoreboard = graphViewModel(ScoreboardViewModel::class)
        val producer = graphViewModel(StreamViewModel::class)
        val handler = remember(model, socket) { MatchEventHandler(model, socket, scoreboard, producer) }
        LaunchedEffect(model) { // the match and its filters (InitEvent), its stats and its events' count (the socket: LiveSocket below)
            handler.handleEvent(InitEvent)
            model.onAction(TimelineFiltered)
            model.onAction(FiltersChangedEvent(emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))
            model.loadPassing()
            model.loadHeatmap() // the team heatmap module (HeatmapLoader kind 0)
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner, handler) { // the match socket follows the screen's lifecycle
            var opened = false // the first resume is the opening, where LiveSocket connects: later pauses and resumes go to the handler
            val observer = LifecycleEventObserver { _, event ->
                if (opened || event != Lifecycle.Event.ON_RESUME) handler.handleEvent(LifecycleEvent(event)) else opened = true
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        val socketState by socket.stateFlow.collectAsState()
        val socketUpdate = (socketState as SocketState).update
        LaunchedEffect(socketUpdate) { socketUpdate?.let { handler.handleEvent(SocketUpdateEvent(it)) } } // the socket's status update
        val socketEvents = (socketState as SocketState).events
        LaunchedEffect(socketEvents) { handler.handleEvent(SocketEventsEvent(socketEvents)) } // the socket's events: the live timeline
        var showFilters by rememberSaveable { mutableStateOf(false) }
        if (showFilters) { // the events' filter sheet (FilterSync.kt) over the screen
            val filters = state.filterLists()
            val range = state.timeRange
            var events by remember(filters.eventFilters) { mutableStateOf(filters.eventFilters) } // the sheet's event types (FilterChipsContent kind 1)
            FilterSheet(
                modifier = Modifier,
                playerFilters = filters.playerFilters,
                teamFilters = filters.teamFilters,
                timeFilters = range.items.mapIndexed { i, item -> MatchFilter.TimeFilter(item.toString(), range.startMillis[i], range.endMillis[i]) },
                filteredClipCount = state.eventCount,
                isLoadingCount = false, // the upgrade prompt: the state knows of no plan without filters
                onApply = { players, teams, _ -> model.onAction(FilterSaved(players, teams, events)) },
                onSelectAll = { players, teams, _ -> model.onAction(FiltersChangedEvent(players, teams, events)) },
                onReset = { _, _, _ -> model.onAction(FilterCleared) },
                onClear = { players, teams, _ -> // FilterResetAction 0: reported, all deselected, then saved
                    @Suppress("UNCHECKED_CAST")
                    FilterResetAction(
                        { _, _, _ -> model.onAction(FilterReset) },
                        mutableStateOf<Any?>(players), mutableStateOf<Any?>(teams), mutableStateOf<Any?>(filters.eventFilters),
                        { p, t, e -> model.onAction(FilterSaved(p as List<MatchFilter.PlayerFilter>, t as List<MatchFilter.TeamFilter>, e as List<MatchFilter.EventFilter>)) },
                    ).invoke()
                },
                onDismiss = {
                    model.onAction(FilterCleared)
                    showFilters = false
                },
                onSheetDismiss = { showFilters = false },
                eventFilters = filters.eventFilters,
                onEventsChanged = { events = it },
            )
            return
        }
        val matchStream = StreamLookup.findPlayStream(state.streamState)?.playStream
        LaunchedEffect(matchStream) { matchStream?.let { handler.handleEvent(StreamLoadedEvent(it)) } } // the loaded stream: the scoreboard's cues (onStreamUpdated) and the producer panel's stream
        // a live match's socket (WebSocketViewModel, StateTransitionLambda 0): connected while the screen shows it; its last score shows
        if (state.isLive()) LiveSocket(socket)
        val liveScore = (socket.stateFlow.collectAsState().value as SocketState).events.filterIsInstance<ScoreEvent>().lastOrNull()?.payload
        val stream = if (liveScore == null) matchStream else matchStream?.copy(homeScore = liveScore.home, awayScore = liveScore.away)
        Column((modifier ?: Modifier).fillMaxSize()) {
            val goBack: () -> Unit = onBack ?: { navigator.navigateUp() }
            TextButton(goBack, Modifier.padding(4.dp)) { Text(stringResource(R.string.navigate_back)) }
            if (state.streamState is RequestFailed) {
                Box(Modifier.fillMaxSize(), Alignment.Center) { Text(stringResource(R.string.core_error_title)) }
                return@Column
            }
            AsyncImage(
                model = state.thumbnailUrl ?: stream?.thumbnail,
                contentDescription = stream?.matchTitle,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                contentScale = ContentScale.Crop,
            )
            stream?.startMillis?.let { matchCountdown(it) } // a match that has not started: its countdown (CountdownContent kind 0)
            if (stream == null) {
                Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) { CircularProgressIndicator() }
            } else {
                MatchHeader(stream, state.isLive(), state.broadcastStatus, onClubClick ?: { clubId -> navigator.open(clubScreenRoute(clubId, null, null)) })
                if (state.isLive() && state.producerEnabled) ProducerPanels.panel(socket, producer, stream) // the producer panel, for a user who may produce
                Button(
                    onClick = {
                        val open = onWatchFullScreen ?: { position ->
                            navigator.navigate(
                                FullScreenVideoScreenDestination.createRoute(
                                    stream.id, position, position > 0, videoSessionId, state.secondsPlayed, state.rotationCooldown,
                                ),
                            )
                        }
                        open(resumeMs)
                    },
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) { Text(stringResource(R.string.match_watch_full_screen)) }
                val context = LocalContext.current // the match's link to the share sheet (ContextBinder 2)
                TextButton({ ContextBinder(2, state, context).invoke() }, Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.share_match)) }
            }
            val tabs = MatchDetailsTab.entries
            TabRow(selectedTabIndex = state.selectedTab.ordinal, modifier = Modifier.padding(top = 8.dp)) {
                tabs.forEach { tab ->
                    Tab(
                        selected = tab == state.selectedTab,
                        onClick = { model.setSelectedTab(tab.ordinal) },
                        text = { Text(stringResource(if (tab == MatchDetailsTab.Overview) R.string.match_overview_label else R.string.match_events_label)) },
                    )
                }
            }
            Box(Modifier.fillMaxSize()) {
                when (state.selectedTab) {
                    MatchDetailsTab.Overview -> Overview(state.overviewState, state.passingViewState, state.heatmapViewState, { model.selectHeatmapTeam(it) }) { stat -> // ContextBinder 14: the stat's event type to its events
                        ContextBinder(14, { type: MatchEventType -> model.onAction(PlayerSelected(type, null, TeamSide.OWN)) }, stat.type).invoke()
                    }
                    // the Filters button runs ContextBinder 0 (tracked, then the sheet)
                    MatchDetailsTab.Events -> Events(state.timelineState, state.eventCount, stream?.jerseyClaiming ?: JerseyClaiming.Available, { ContextBinder(0, state, { showFilters = true }).invoke() }, (state.skipToEventState as? SkipToEvents)?.mode?.enabled == true, { model.onAction(FilterToggled(it)) }, LocalContext.current.let { c -> { item: TimelineItem -> model.downloadClip(c, item) } }) { item -> // a picked event is selected and plays from its time on full screen
                        model.onAction(TimelineSelected(item))
                        resumeMs = item.recordingTime * 1000
                    }
                }
            }
        }
        MatchOverlays(model, state) // the first commit's overlays (FilterScreens)
    }

    @Composable
    private fun LiveSocket(socket: WebSocketViewModel) = DisposableEffect(socket) {
        val connect = { on: Boolean -> LaunchHelper.launch(ViewModelScopes.scopeOf(socket), null, null, StateTransitionLambda(socket, on, null, 0) as suspend CoroutineScope.() -> Unit, 3) }
        connect(true)
        onDispose { connect(false) }
    }

    @Composable
    private fun MatchHeader(stream: PlayStream, live: Boolean, broadcastStatus: BroadcastStatus, onClubClick: (String) -> Unit) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                if (live) Text(stringResource(R.string.match_live), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.labelLarge)
                Text(stream.matchTitle, style = MaterialTheme.typography.titleLarge)
            }
            if (live) Text(broadcastStatus.name, Modifier.testTag("broadcast_status"), style = MaterialTheme.typography.labelMedium) // the match socket's broadcast status
            val score = if (stream.homeScore != null && stream.awayScore != null) "${stream.homeScore} – ${stream.awayScore}" else null
            Text(listOfNotNull(stream.date, score).joinToString("  ·  "))
            TextButton({ onClubClick(stream.ownClubId) }) { Text(stream.ownClubName) }
        }
    }

    @Composable
    private fun Overview(overview: OverviewState, passing: PassingViewState, heatmap: HeatmapViewState?, onHeatmapTeam: (Any?) -> Unit, onStat: (MatchStat) -> Unit) {
        when (overview) {
            is MatchStatsLoaded -> LazyColumn(Modifier.fillMaxSize()) {
                items(overview.stats) { stat ->
                    ListItem( // a stat with a link opens its events (the own team's)
                        modifier = Modifier.clickable(enabled = stat.hasLink) { onStat(stat) },
                        headlineContent = { Text(stat.type.displayName) },
                        leadingContent = { Text(statValue(stat, stat.homeValue)) },
                        trailingContent = { Text(statValue(stat, stat.awayValue)) },
                    )
                    HorizontalDivider()
                }
                val loaded = passing.content as? PassingLoaded
                if (loaded != null) item { PassLength(loaded.passing, passing.selectedPeriod, passing.selectedTeam) }
                // the team heatmap module: its team toggle, image and label (ComposableLambdaWrapper case 10)
                if (heatmap != null) item { Box(Modifier.padding(16.dp)) { (ComposableLambdaWrapper(10, heatmap, onHeatmapTeam, heatmap.loadingState) as (Composer, Int) -> Unit)(currentComposer, 0) } }
            }
            MatchStatsFailed -> Text(stringResource(R.string.error_generic), Modifier.padding(16.dp))
            else -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        }
    }

    /** The pass-length module (BarChartKt): [team]'s passing strings by length, in [period] (null: the whole match); a tapped bar shows its count. */
    @Composable
    private fun PassLength(passing: MatchPassing, period: Period?, team: TeamSide) {
        val bins = passing.periods.filter { period == null || it.startSeconds == period.startTime }
            .flatMap { if (team == TeamSide.OWN) it.own else it.opponent }
            .groupBy { it.length }.toSortedMap()
            .map { (length, sameLength) -> BarEntry(length.toString(), sameLength.sumOf { it.count }.toFloat()) }
        var selected by rememberSaveable { mutableStateOf<Int?>(null) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            BarChartKt.drawChartTitle(stringResource(R.string.pass_length_title), Modifier, currentComposer, 0)
            BarChartKt.drawBarChart(
                bins, selected, UnaryFunction { selected = it as Int?; Unit }, Modifier, MaterialTheme.colorScheme.primary.value.toLong(), 0L, 0L,
                stringResource(R.string.pass_length_chart_label), 0, 0f, null, currentComposer, 0,
            )
        }
    }

    /** The events tab: the count, then the loaded timeline's cards (TimelineComposablesKt); a tapped card is selected. */
    @Composable
    private fun Events(timeline: TimelineState, eventCount: Int, claiming: JerseyClaiming, onFilters: () -> Unit, playlist: Boolean, onPlaylist: (Boolean) -> Unit, onDownload: (TimelineItem) -> Unit, onSelect: (TimelineItem) -> Unit) {
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onFilters, Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.filter_title).replaceFirstChar { it.uppercase() }) }
                // The filtered events as a playlist (FilterToggled), on and off.
                IconToggleButton(playlist, onPlaylist, Modifier.testTag("playlist_toggle")) { Icon(Icons.Filled.PlayArrow, contentDescription = null) }
            }
            when {
                timeline is TimelineLoading -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
                timeline is TimelineFailed -> Text(stringResource(R.string.core_error_title), Modifier.padding(16.dp))
                eventCount == 0 -> Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(stringResource(R.string.events_empty_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.events_empty_body))
                }
                else -> Column(Modifier.fillMaxSize()) {
                    Text("${stringResource(R.string.match_events_label)}: $eventCount", Modifier.padding(16.dp))
                    val loaded = timeline as? TimelineLoaded ?: return@Column
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(loaded.items, key = { it.id }) { item ->
                            // selected given; highlighted and loadingItemId by their defaults (bits 8, 0x10); the menu's Download clip downloads it
                            TimelineComposablesKt.TimelineItemCard(
                                item, Modifier, item == loaded.selected, false, null, claiming, ValueCallback { onDownload(it as TimelineItem) },
                                Callback { onSelect(item) }, currentComposer, 0, 0x18,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun statValue(stat: MatchStat, value: Int): String = if (stat.isPercentValue) "$value%" else value.toString()
}
