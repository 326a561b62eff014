package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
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
import androidx.compose.material3.IconButton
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
        var jumpTo by remember { mutableStateOf<PlaylistJumpToTime?>(null) } // the picked event's time, in the inline player
        val videoSessionId = rememberSaveable { UUID.randomUUID().toString() }
        fullScreenResult.onNavResult { result -> ((result as? NavResult.Value)?.value as? Int)?.let { resumeMs = it } }
        // The screen's view events go to MatchEventHandler (the match, the socket, the player).
        val socket = graphViewModel(WebSocketViewModel::class)
        val scoreboard = graphViewModel(ScoreboardViewModel::class)
        val producer = graphViewModel(StreamViewModel::class)
        val handler = remember(model, socket) { MatchEventHandler(model, socket, scoreboard, producer) }
        // The screen's actions and the overlays' events go to MatchDetailsEventHandler case 5 (its view events to the handler above).
        val events = remember(handler) { MatchDetailsEventHandler(1, MatchDetailsHandlers(handler), MatchDetailsHandlers::class.java, "dispatchEvent", "dispatchEvent(Ljava/lang/Object;)Ljava/lang/Object;", 0, 0, 5) }
        val overlays = remember { OverlayState() } // the overlays' sheets and dialog (FilterScreens)
        LaunchedEffect(state.isLive()) { // CaseLambda 15: the match's live status (LiveStatusChanged) to the leaderboards' tracker
            (CaseLambda({ e: Any? -> model.leaderboardTracker.isLive = (e as LiveStatusChanged).isLive }, state, null, 15) as suspend CoroutineScope.() -> Unit)(this)
        }
        LaunchedEffect(model) { // the match and its filters (InitEvent; the loaded match's cast media, passing, heatmap and shot map: StreamStatusSync), its stats and its events' count (the socket: LiveSocket below)
            handler.handleEvent(InitEvent)
            model.onAction(TimelineFiltered)
            model.onAction(FiltersChangedEvent(emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))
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
        LaunchedEffect(socketUpdate) { // the socket's status update: CaseLambda 16 sends it (SocketEventAction) to the handler as SocketUpdateEvent
            @Suppress("UNCHECKED_CAST")
            (CaseLambda(socketState as SocketState, { action: Any? -> handler.handleEvent(SocketUpdateEvent((action as SocketEventAction).update)) }, null, 16) as suspend CoroutineScope.() -> Unit)(this)
        }
        val socketEvents = (socketState as SocketState).events
        LaunchedEffect(socketEvents) { handler.handleEvent(SocketEventsEvent(socketEvents)) } // the socket's events: the live timeline
        if (overlays.showFilters.value) { // the filter sheet (FilterScreens) over the whole screen
            MatchOverlays(events, overlays, state)
            return
        }
        val matchStream = StreamLookup.findPlayStream(state.streamState)?.playStream
        LaunchedEffect(matchStream) { matchStream?.let { handler.handleEvent(StreamLoadedEvent(it)) } } // the loaded stream: the producer panel's stream
        // the playing stream feeds the scoreboard (EffectSuspendLambda 3: onStreamUpdated, then the scoreboard's state published to its view state)
        val listeners = graphViewModel(ListenerSet::class)
        val playState = remember { mutableStateOf<PlayState?>(null) }
        LaunchedEffect(matchStream) {
            playState.value = matchStream?.let { PlayingState(it) }
            val sink = object : ScoreboardSink {
                override fun publish(value: Any?) { if (value is overlay.OverlayViewState) scoreboard.store["VIEW_STATE_HANDLE"] = value }
            }
            @Suppress("UNCHECKED_CAST")
            (EffectSuspendLambda(scoreboard, listeners, playState, sink, null, 3) as suspend CoroutineScope.() -> Unit)(this)
        }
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
            if (stream != null) MatchInlinePlayer.Card(stream, state.broadcastStatus, state.producerEnabled, state.downloadingState, state.skipToEventState, jumpTo, { ms -> handler.handleEvent(PositionChangedEvent(ms / 1000)) }, goBack) else AsyncImage( // its position in s (as the socket's stream_time) to MatchEventHandler
                model = state.thumbnailUrl ?: stream?.thumbnail,
                contentDescription = stream?.matchTitle,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                contentScale = ContentScale.Crop,
            )
            stream?.startMillis?.let { matchCountdown(it) } // a match that has not started: its countdown (CountdownContent kind 0)
            if (stream != null) {
                if (state.isLive() && state.producerEnabled) ProducerPanels.panel(socket, producer, stream) // the producer panel, for a user who may produce
                if (state.isLive()) ReactionsPanel.bar(socket) // the viewers' reactions (ReactionsViewModel), over the match socket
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
                ComposeHelpers.showRemotePlaybackButton(null, currentComposer, 0) // the cast button (its route dialog offers the cast devices)
                IconButton({ overlays.showOptions.value = true }, Modifier.testTag("match_options")) { Icon(Icons.Filled.MoreVert, contentDescription = null) } // the options sheet (FilterScreens)
            }
            // The first commit's list (ScreenStateMapper): the header, the jersey status, the sticky tabs, then the
            // timeline's cards or the overview. Its items' taps come to onEvent as view events.
            val ctx = LocalContext.current
            val onEvent: (Any?) -> Any? = { event ->
                when (event) {
                    is TimelineSelected -> { // a picked event is selected and plays from its time on full screen
                        events.invoke(event)
                        resumeMs = event.item.recordingTime * 1000
                        jumpTo = PlaylistJumpToTime(event.item.recordingTime) // and in the inline player (PlayerStateCoroutine 4)
                    }
                    is FiltersChanged -> events.invoke(event)
                    FilterSheetRequested -> ContextBinder(0, state, { overlays.showFilters.value = true }).invoke() // tracked, then the sheet
                    is TimelineItem -> events.invoke(TimelineItemTapped(event)) // the card menu's Download clip
                }
                Unit
            }
            val onClub: (Any?) -> Any? = { clubId -> (onClubClick ?: { id -> navigator.open(clubScreenRoute(id, null, null)) })(clubId as String) }
            val leaderboards by model.statsController.uiState.collectAsState()
            val modules = object : MatchContext(leaderboards) { // the overview's modules, with the match's leaderboards
                @Composable
                override fun Modules() = Column {
                    Modules(state, stream)
                    LineUps(state.filterLists().playerFilters, stream?.ownTeamName, stream?.opponentTeamName) // the line-ups (ComposeContent 3, 7)
                }

                @Composable
                private fun Modules(state: MatchDetailsViewState, stream: PlayStream?) = Overview(events, state.overviewState, state.passingViewState, state.heatmapViewState, { model.selectHeatmapTeam(it) }, {
                    PassingPickers(stream?.periods.orEmpty(), state.passingViewState.selectedPeriod, state.passingViewState.selectedTeam, { model.selectPassingPeriod(it) }, { model.selectPassingTeam(it) })
                }, model, state.filterLists().playerFilters) { stat -> // ContextBinder 14: the stat's event type to its events
                    ContextBinder(14, { type: MatchEventType -> events.invoke(PlayerSelected(type, null, TeamSide.OWN)) }, stat.type).invoke()
                }
            }
            val iconTap = JerseyPromptTap(overlays, events) // the jersey status row's jersey: the jersey sheet (claim, or give the jersey up)
            val shown = if (stream != null && stream !== matchStream) state.copy(streamState = PlayerSelection(stream)) else state // with the socket's last score
            val timelineItems = (state.timelineState as? TimelineLoaded)?.items.orEmpty()
            LazyColumn(Modifier.fillMaxSize()) {
                ScreenStateMapper(
                    LazyScopeBuilder(), shown, DateFormatter(shown.jerseyClaiming !is JerseyClaiming.Unavailable), iconTap, onEvent, onClub,
                    modules, model.analyticsTracker, ThemeConfig(), timelineItems, false, false, StyleConfig(),
                ).invoke(LazyScope(this))
                // the next page while the loaded cards are fewer than the events ("load more", MatchDetailsEventHandler case 5)
                val loaded = state.timelineState as? TimelineLoaded
                if (state.selectedTab == MatchDetailsTab.Events && loaded != null && loaded.items.size < state.eventCount) item {
                    TextButton({ events.invoke(TimelinePageRequested(loaded.items.size / TimelineController.PAGE_SIZE)) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.load_more)) }
                }
            }
        }
        MatchOverlays(events, overlays, state) // the first commit's overlays (FilterScreens)
    }

    @Composable
    private fun LiveSocket(socket: WebSocketViewModel) = DisposableEffect(socket) {
        val connect = { on: Boolean -> LaunchHelper.launch(ViewModelScopes.scopeOf(socket), null, null, StateTransitionLambda(socket, on, null, 0) as suspend CoroutineScope.() -> Unit, 3) }
        connect(true)
        onDispose { connect(false) }
    }

    @Composable
    private fun Overview(events: Invocable, overview: OverviewState, passing: PassingViewState, heatmap: HeatmapViewState?, onHeatmapTeam: (Any?) -> Unit, pickers: @Composable () -> Unit, model: MatchDetailsViewModel, filters: List<MatchFilter.PlayerFilter>, onStat: (MatchStat) -> Unit) {
        var focused by rememberSaveable { mutableStateOf<String?>(null) } // the player a leaderboard entry opened
        when (overview) {
            is MatchStatsLoaded -> Column(Modifier.fillMaxWidth()) { // the list's overview item
                overview.stats.forEach { stat ->
                    ListItem( // a stat with a link opens its events (the own team's)
                        modifier = Modifier.clickable(enabled = stat.hasLink) { onStat(stat) },
                        headlineContent = { Text(stat.type.displayName) },
                        leadingContent = { Text(statValue(stat, stat.homeValue)) },
                        trailingContent = { Text(statValue(stat, stat.awayValue)) },
                    )
                    HorizontalDivider()
                }
                val loaded = passing.content as? PassingLoaded
                if (loaded != null) PassingModule(loaded.passing, passing, pickers) // LoadingState.passSummary under its period and team pickers
                PlayerFocus(model, filters, events, focused) // the player-stats focus card (PlayerUiHelpers); a pick through the handler (SelectTeamRequested)
                LeaderboardModule(model, events) { entry -> focused = entry.player.jerseyNumber } // the leaderboards (MatchEventComposables); an entry opens its player's focus card
                // the team heatmap module: its team toggle, image and label (ComposableLambdaWrapper case 10)
                if (heatmap != null) Box(Modifier.padding(16.dp)) { (ComposableLambdaWrapper(10, heatmap, onHeatmapTeam, heatmap.loadingState) as (Composer, Int) -> Unit)(currentComposer, 0) }
            }
            MatchStatsFailed -> Text(stringResource(R.string.error_generic), Modifier.padding(16.dp))
            else -> Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) { CircularProgressIndicator() }
        }
    }

    private fun statValue(stat: MatchStat, value: Int): String = if (stat.isPercentValue) "$value%" else value.toString()
}
