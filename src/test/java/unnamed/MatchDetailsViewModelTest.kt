/*
 * Tests MatchDetailsViewModel without any UI and shares its construction through the companion:
 * build makes the match model, and screenModel makes the screen's other view models, falling back
 * to build for any other class. Tests drive the model through onAction and loadStream, poll its
 * state flow with waitFor and compare against m2 as the stub server holds it. One test removes m2
 * from the server so that every later request for it fails.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import android.app.DownloadManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match details' view model, built as DependencyFactory2's case 10 builds it, against the stub server's recorded match m2. */
@RunWith(RobolectricTestRunner::class)
class MatchDetailsViewModelTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /**
     * The handle is seeded from the given pairs; with no pairs it lacks playStreamId.
     */
    private fun model(vararg args: Pair<String, Any?>) = build(app, SavedStateHandle(mapOf(*args)))

    companion object {
        /** The view model as DependencyFactory2's case 10 builds it (its component and module are the graph). */
        fun build(app: StubApp, handle: SavedStateHandle): MatchDetailsViewModel {
            // The graph fills both roles, so module and component name the same object.
            val module = app.graph
            val component = app.graph
            // The arguments are positional, and several repositories share one remote source and
            // differ only by the integer passed with it, so their order and integers must stay as
            // they are.
            return MatchDetailsViewModel(
                handle,
                component.provider25.get() as CastViewModel,
                ViewStateFlow(module.provider34.get() as RemoteSource),
                PlayerRepository(module.provider34.get() as RemoteSource, 2),
                MatchRepository(module.provider34.get() as RemoteSource, 2),
                MatchRepository(module.provider34.get() as RemoteSource, 4),
                RemoteDataSource(module.provider34.get() as RemoteSource, 1),
                RemoteDataSource(module.provider34.get() as RemoteSource, 0),
                MatchRepository(module.provider34.get() as RemoteSource, 0),
                module.provider34.get() as RemoteSource,
                component.provider45.get() as DownloadProgressTracker,
                SubscriptionManager(component.config.context, component.provider39.get() as DownloadManager),
                component.provider39.get() as DownloadManager,
                component.provider1.get() as DataStorePreferencesRepository,
                component.lazyProvider.get() as RemoteConfigHolder,
                module.provider1.get() as DataStorePreferencesRepository,
                PlayerRepository(module.provider34.get() as RemoteSource, 1),
                MatchRepository(module.provider34.get() as RemoteSource, 1),
                PlayerRepository(module.provider34.get() as RemoteSource, 3),
                RemoteDataSource(module.provider34.get() as RemoteSource, 2),
                JerseyRepository(module.provider34.get() as RemoteSource, module.provider6.get() as AuthSessionManager, 0),
                JerseyRepository(module.provider34.get() as RemoteSource, module.provider6.get() as AuthSessionManager, 1),
                PlayerRepository(module.provider34.get() as RemoteSource, 0),
                component.provider15.get() as ExperimentManager,
                StatsConfig(8),
            )
        }

        /** The match screen's view models as DependencyFactory2 builds them (11 the scoreboard, 20 the socket, 10 the match). */
        var analyticsWhatsNewSeen = true

        // Returns a new instance for the requested class; ListenerSet and VideoSink go through
        // ScopedModuleHolder, and any unlisted class, MatchDetailsViewModel included, is built by
        // build.
        fun screenModel(app: StubApp, modelClass: Class<*>, handle: SavedStateHandle): ViewModel = when (modelClass) {
            ScoreboardViewModel::class.java -> ScoreboardViewModel(
                handle, app.graph.lazyProvider.get() as RemoteConfigHolder, app.graph.provider1.get() as DataStorePreferencesRepository,
                MatchRepository(app.graph.provider34.get() as RemoteSource, 4),
            )
            WebSocketViewModel::class.java -> WebSocketViewModel(handle, app.graph.provider47.get() as OverlaySender)
            ListenerSet::class.java -> ScopedModuleHolder(app.graph, null, handle).create(modelClass)
            VideoSink::class.java -> ScopedModuleHolder(app.graph, null, handle).create(VideoSink::class.java) // the inline player's (case 19)
            StreamViewModel::class.java -> StreamViewModel(StateHandle(handle), (app.graph.lazyProvider.get() as RemoteConfigHolder)::getBoolean, app.graph.provider2.get() as StreamRepository)
            // runBlocking waits for the DataStore edit to finish, so the flag is stored before the
            // handler reads it; analyticsWhatsNewSeen is a companion var, so a change by one test
            // holds for later tests in the same process until set back.
            StatefulHandler::class.java -> (app.graph.provider1.get() as DataStorePreferencesRepository).let { prefs ->
                // the match analytics' what's-new sheet seen unless a test shows it
                if (analyticsWhatsNewSeen) kotlinx.coroutines.runBlocking { prefs.dataStore.edit { it[DataStorePreferencesRepository.hasSeenAnalyticsWhatsNewKey] = true } }
                // The same preferences repository fills both parameters.
                StatefulHandler(prefs, prefs)
            }
            else -> build(app, handle)
        }
    }

    /**
     * The model's current state.
     */
    private val MatchDetailsViewModel.current get() = stateFlow.value
    /**
     * Read again on each use, so removing m2 from the server's map is seen.
     */
    private val m2 get() = app.server.data.matches.getValue("m2")
    /**
     * Three empty filter lists: the count covers every event, which the tests compare to m2's
     * event total.
     */
    private fun countAll(model: MatchDetailsViewModel) = model.onAction(FiltersChangedEvent(emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))

    @Test
    fun opensOnOverviewWithStatsAndCountThenAPickedStatFiltersTheTimelineAndPlaylist() {
        // Without playStreamId the constructor throws IllegalStateException with this message.
        assertEquals("playStreamId is required to open match details", assertThrows(IllegalStateException::class.java) { model() }.message)
        val model = model("playStreamId" to "m2")
        // A model opened without a highlight starts on Overview.
        assertEquals(MatchDetailsTab.Overview, model.current.selectedTab)
        // These two actions start loading the overview stats and the event count awaited below.
        model.onAction(TimelineFiltered)
        countAll(model)
        waitFor { model.current.overviewState is MatchStatsLoaded && model.current.eventCount > 0 }
        val stats = (model.current.overviewState as MatchStatsLoaded).stats
        val goals = stats.first { it.type == MatchEventType.FOOTBALL_GOAL_TOTAL }
        // The goal stat's home and away values must equal m2's recorded score: a 2–1 match gives 2
        // and 1.
        assertEquals(m2.homeScore to m2.awayScore, goals.homeValue to goals.awayValue)
        assertEquals(m2.events.size, model.current.eventCount)

        model.loadStream() // MatchStateUpdater case 7, then the timeline's first page
        // The first page holds at most PAGE_SIZE items: with 30 events and a page size of 20 it
        // holds 20, with 5 events all 5.
        waitFor { (model.current.timelineState as? TimelineLoaded)?.items?.size == minOf(m2.events.size, TimelineController.PAGE_SIZE) } // the first page
        // Saves filters offering both teams and two event types, which the pick below chooses
        // among.
        model.onAction(FilterSaved(emptyList(), listOf(MatchFilter.TeamFilter(TeamSide.OWN), MatchFilter.TeamFilter(TeamSide.OPPONENT)),
            listOf(MatchFilter.EventFilter(MatchEventType.FOOTBALL_GOAL_TOTAL), MatchFilter.EventFilter(MatchEventType.FOOTBALL_CORNER_TOTAL))))
        // Picking the goal stat for the own side switches to Events and narrows the timeline.
        model.onAction(PlayerSelected(MatchEventType.FOOTBALL_GOAL_TOTAL, null, TeamSide.OWN))
        assertEquals(MatchDetailsTab.Events, model.current.selectedTab)
        val ownGoals = m2.events.filter { it.type == "FootballGoal" && it.side == "own" }.map { it.id }
        // The timeline must list exactly m2's own-side FootballGoal events, in the server's order.
        waitFor { (model.current.timelineState as? TimelineLoaded)?.items?.map { it.id } == ownGoals }
        assertEquals(ownGoals, (model.current.timelineState as TimelineLoaded).items.map { it.id })
        val chosen = (model.current.filtersState as FiltersLoaded).filters
        // Of the saved filters only OWN and the goal type end up selected.
        assertEquals(listOf(TeamSide.OWN), chosen.teamFilters.filter { it.selected }.map { it.teamSide })
        assertEquals(listOf(MatchEventType.FOOTBALL_GOAL_TOTAL), chosen.eventFilters.filter { it.selected }.map { it.eventType })

        // The toggle on enables the playlist mode; the toggle off leaves the skip-to-events state
        // with PlaylistMode(7).
        model.onAction(FilterToggled(true))
        assertTrue((model.current.skipToEventState as SkipToEvents).mode.enabled)
        model.onAction(FilterToggled(false))
        assertEquals(SkipToEvents(PlaylistMode(7)), model.current.skipToEventState)
    }

    @Test
    fun aLinkedHighlightOpensOnEventsAndIsFoundOrMissing() {
        // Two models, one linked to an event id that m2 has and one to an id it does not.
        val found = model("playStreamId" to "m2", "highlightId" to "m2-e3")
        val missing = model("playStreamId" to "m2", "highlightId" to "m2-e999")
        // A highlight link opens on Events before the stream has loaded.
        assertEquals(MatchDetailsTab.Events, found.current.selectedTab)
        found.loadStream()
        missing.loadStream()
        // Waits until each model has resolved its link.
        waitFor { found.current.deeplink.highlightId != null && missing.current.deeplink.highlightId != null }
        // The found highlight gives Deeplink(true, false, ...) and is also the timeline's
        // selection; the missing one gives (false, true, ...).
        assertEquals(Deeplink(true, false, "m2-e3"), found.current.deeplink)
        assertEquals("m2-e3", (found.current.timelineState as TimelineLoaded).selected?.id)
        assertEquals(Deeplink(false, true, "m2-e999"), missing.current.deeplink)
    }

    @Test
    fun aMatchTheServerDoesNotKnowFailsItsStreamStatsAndCount() {
        // A first count against the intact server, so the later 0 is a change and not a count that
        // never loaded.
        val model = model("playStreamId" to "m2")
        countAll(model)
        waitFor { model.current.eventCount > 0 }
        // Later requests for m2 find nothing on the server.
        app.server.data.matches.remove("m2")
        model.loadStream()
        model.onAction(TimelineFiltered)
        countAll(model)
        // All three must fail: the stats, the count back to 0 and the stream.
        waitFor { model.current.overviewState is MatchStatsFailed && model.current.eventCount == 0 && model.current.streamState is RequestFailed }
        assertEquals(MatchStatsFailed, model.current.overviewState)
        // After the failures the model is on the Events tab.
        assertEquals(MatchDetailsTab.Events, model.current.selectedTab)
        assertEquals(0, model.current.eventCount)
        assertEquals(RequestFailed, model.current.streamState)
    }
}
