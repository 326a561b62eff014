/*
 * Robolectric UI tests drive the stub app's recorded match m2 through its details screen: the
 * events tab, the overview, the filter sheet, the options sheet and sharing. Each test opens the
 * screen with openMatchDetails, keeps the MatchDetailsViewModel the screen's factory hands to the
 * callback, clicks text or semantics nodes on the ScreenHost, and waits with waitFor until the
 * view model's stateFlow shows the change before asserting. The timeline and loadedCount helpers
 * read the current TimelineLoaded state. windowNodes and clickInWindows reach compose roots that
 * sit in separate windows, such as sheets and dialogs, and the StubApp is stopped after every
 * test.
 */
package unnamed

import android.view.View
import androidx.navigation.NavHostController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.eltemex.domain.models.ui.playerName
import co.eltemex.live.R
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match details' events tab on the recorded match m2: the timeline as cards (TimelineComposablesKt) and the filter sheet (FilterSync.kt). */
@RunWith(RobolectricTestRunner::class)
class MatchEventsTabTest {
    /**
     * One stub app, with its server and graph, per test instance; JUnit makes a new instance for
     * each test, and stop releases it.
     */
    private val app = StubApp()
    private lateinit var nav: NavHostController
    /**
     * Set only by the callback passed to openMatchDetails when the screen creates its view model;
     * reading it before open has run throws.
     */
    private lateinit var model: MatchDetailsViewModel

    @After
    fun stop() = app.stop()

    /** m2's details (its view model as DependencyFactory2's case 10 builds it), on the events tab once its timeline is loaded. */
    private fun eventsTab(): ScreenHost {
        // Waiting for "Goals" first matters because the details open on the overview, whose Goals
        // stat row shows once loaded; only then is the events tab clicked.
        val host = open("m2")
        host.waitForText("Goals")
        host.click(host.activity.getString(R.string.match_events_label))
        // Waiting on the model rather than on text means later reads of timeline find a
        // TimelineLoaded state instead of failing their cast.
        waitFor { model.stateFlow.value.timelineState is TimelineLoaded && model.stateFlow.value.eventCount > 0 } // its first page and the events' count
        return host
    }

    /** The details of [match] opened by its route. */
    private fun open(match: String): ScreenHost {
        // The callback sees each view model the screen's factory makes; only the
        // MatchDetailsViewModel is kept.
        val (host, controller) = openMatchDetails(app, match) { if (it is MatchDetailsViewModel) model = it }
        nav = controller
        return host
    }

    /**
     * An unchecked cast that throws ClassCastException unless the timeline has loaded, so tests
     * read it only after eventsTab's wait.
     */
    private val timeline get() = model.stateFlow.value.timelineState as TimelineLoaded

    /**
     * The as? cast yields -1 while the timeline is not loaded, so waits that compare it with a
     * count stay false instead of throwing.
     */
    private fun loadedCount() = (model.stateFlow.value.timelineState as? TimelineLoaded)?.items?.size ?: -1

    @Test
    fun theEventsTabListsTheTimelineAndATappedEventIsSelected() {
        val host = eventsTab()
        val first = timeline.items.first()
        // The tab's header is the events label, a colon and the total event count, not the size of
        // the loaded page.
        host.waitForText("${host.activity.getString(R.string.match_events_label)}: ${model.stateFlow.value.eventCount}")
        host.waitForText("${first.minutesPlayed}'")
        // Cards are found by their minute text with an apostrophe appended; clicking the first
        // card's minute selects that item.
        host.click("${first.minutesPlayed}'")
        waitFor { timeline.selected != null }
        assertEquals(first, timeline.selected)
        val match = app.server.data.matches.getValue("m2") // a goal's card shows the score after it
        // goalScores maps a goal event's id to the score after it; the first FootballGoal event in
        // m2's list is used, and getValue throws if that id has no score.
        val goal = match.goalScores.getValue(match.events.first { it.type == "FootballGoal" }.id)
        host.waitForText("${host.activity.getString(R.string.timeline_goal)} ${goal.home}-${goal.away}")
    }

    @Test
    fun theListsStickyTabsSwitchBetweenTheTimelineAndTheOverview() { // ScreenStateMapper's tab cases
        val host = eventsTab()
        val card = "${timeline.items.first().minutesPlayed}'"
        host.waitForText(card)
        // The overview's Goals row must be absent while the events tab shows.
        assertTrue("Goals" !in host.texts())
        host.click(host.activity.getString(R.string.match_overview_label))
        host.waitForText("Goals")
        // Switching to the overview replaces the cards rather than adding to them.
        assertTrue(card !in host.texts())
        host.click(host.activity.getString(R.string.match_events_label))
        host.waitForText(card)
        assertEquals(MatchDetailsTab.Events, model.stateFlow.value.selectedTab)
    }

    @Test
    fun theOverviewsLineUpsUnfoldTheOpponentsPlayers() { // ComposeContent 3 and 7
        val host = eventsTab()
        host.click(host.activity.getString(R.string.match_overview_label))
        // playerFilters carry a teamSide of "own" or "opponent"; an own player's name shows in the
        // overview's line-up without unfolding anything.
        val players = model.stateFlow.value.filterLists().playerFilters
        host.waitForText(players.first { it.teamSide == "own" }.playerName)
        val opponent = StreamLookup.findPlayStream(model.stateFlow.value.streamState)!!.playStream.opponentTeamName!!
        // Before the click the opponent's name shows exactly once, as the folded header.
        assertEquals(1, host.texts().count { it == opponent })
        host.click(opponent)
        val opponents = players.count { it.teamSide == "opponent" }
        // requestLayout on each poll forces a new layout so unfolded rows reach the semantics
        // tree; the name then shows once more per opponent player, for example 1 + 11 = 12 texts
        // for eleven players.
        waitFor { (host.root as View).requestLayout(); host.texts().count { it == opponent } == 1 + opponents }
        // Checked so that a match with no opponent players cannot pass with the count still at 1.
        assertTrue(opponents > 0)
    }

    @Test
    fun theFilterSheetAppliesAPlayerAndResetsIt() {
        val host = eventsTab()
        val all = model.stateFlow.value.eventCount // the events; the timeline shows their first page
        // The filter button's label is the filter_title string with its first letter upper-cased.
        host.click(host.activity.getString(R.string.filter_title).replaceFirstChar { it.uppercase() })
        // The sheet's count line is the clip count, a space and the lower-cased clips word; before
        // any choice it equals all.
        host.waitForText("$all ${host.activity.getString(R.string.common_clips).lowercase()}")
        val player = model.stateFlow.value.filterLists().playerFilters.first()
        host.click(player.playerName)
        host.click(host.activity.getString(R.string.common_apply))
        // Waits until the loaded items are fewer than the total event count.
        waitFor { (model.stateFlow.value.timelineState as? TimelineLoaded)?.items?.size?.let { it < all } == true }
        // Exactly one player filter is selected: the one clicked.
        assertEquals(listOf(player.id), model.stateFlow.value.filterLists().playerFilters.filter { it.selected }.map { it.id })
        assertTrue(timeline.items.isNotEmpty())
        // The header text shows again only after the sheet has closed.
        host.waitForText(host.activity.getString(R.string.match_events_label) + ": " + model.stateFlow.value.eventCount) // the sheet is closed

        host.click(host.activity.getString(R.string.filter_title).replaceFirstChar { it.uppercase() })
        host.click(host.activity.getString(R.string.common_reset))
        // Reset restores the unfiltered first page, whose size is the total capped at PAGE_SIZE,
        // for example minOf(40, 20) = 20.
        waitFor { (model.stateFlow.value.timelineState as? TimelineLoaded)?.items?.size == minOf(all, TimelineController.PAGE_SIZE) }
        assertTrue(model.stateFlow.value.filterLists().playerFilters.none { it.selected })
    }

    @Test
    fun theFilterSheetOpensForAMatchWhoseEventsNameNoPlayer() { // no player chips: the grid keeps one row
        // Before the screen opens, every m2 event is replaced by a copy whose seventh constructor
        // argument is null, so the view model loads events that name no player.
        app.server.data.matches.getValue("m2").events.replaceAll { stubserver.StubData.Event(it.id, it.type, it.period, it.matchMs, it.recordingMs, it.side, null, it.x, it.z) }
        val host = eventsTab()
        host.click(host.activity.getString(R.string.filter_title).replaceFirstChar { it.uppercase() })
        host.waitForText(host.activity.getString(R.string.common_apply))
        // With no player filters, the sheet still opens and shows its apply button.
        assertTrue(model.stateFlow.value.filterLists().playerFilters.isEmpty())
    }

    @Test
    fun aStatRowOpensItsEventsOnTheEventsTab() {
        val host = eventsTab()
        host.click(host.activity.getString(R.string.match_overview_label))
        host.waitForText("Goals")
        // The loaded overview's Goals stat; its type is compared with the selected event filter
        // below.
        val goals = (model.stateFlow.value.overviewState as MatchStatsLoaded).stats.first { it.type.displayName == "Goals" }
        host.click("Goals")
        // The expected result: the ids of m2's own-side goals, in the stub's order.
        val ownGoals = app.server.data.matches.getValue("m2").events.filter { it.type == "FootballGoal" && it.side == "own" }.map { it.id }
        // Clicking the stat row both switches the tab and filters the timeline, so the wait covers
        // both.
        waitFor { model.stateFlow.value.selectedTab == MatchDetailsTab.Events && (model.stateFlow.value.timelineState as? TimelineLoaded)?.items?.map { it.id } == ownGoals }
        assertEquals(listOf(goals.type), model.stateFlow.value.filterLists().eventFilters.filter { it.selected }.map { it.eventType })
        assertEquals(ownGoals, timeline.items.map { it.id })
    }

    @Test
    fun thePlaylistTogglesOnAndOff() {
        val host = eventsTab()
        // The toggle is found by its test tag, its OnClick semantics action is invoked directly,
        // and host.idle lets compose settle.
        fun toggle() = host.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "playlist_toggle" }
            .let { it.config[SemanticsActions.OnClick].action!!.invoke(); host.idle() }
        toggle()
        // The first toggle turns the playlist mode on.
        waitFor { (model.stateFlow.value.skipToEventState as? SkipToEvents)?.mode?.enabled == true }
        assertTrue((model.stateFlow.value.skipToEventState as SkipToEvents).mode.enabled)
        toggle()
        // The second toggle must bring the state back to a value structurally equal to
        // SkipToEvents(PlaylistMode(7)).
        waitFor { model.stateFlow.value.skipToEventState == SkipToEvents(PlaylistMode(7)) }
        assertEquals(SkipToEvents(PlaylistMode(7)), model.stateFlow.value.skipToEventState)
    }

    @Test
    fun theOverviewEndsWithThePassLengthChart() {
        val host = eventsTab()
        host.click(host.activity.getString(R.string.match_overview_label))
        waitFor { model.stateFlow.value.passingViewState.content is PassingLoaded }
        val passing = (model.stateFlow.value.passingViewState.content as PassingLoaded).passing
        host.idle() // the overview is one item of the match's list: its chart is composed with its stats
        host.waitForText(host.activity.getString(R.string.pass_length_title))
        // Each bucket's expected label is its rangeRes text, with "+" appended for buckets that
        // use the short-field fallback.
        val lengths = PassLengthBucket.entries.map { if (it.useShortFieldFallback) "${it.rangeRes}+" else "${it.rangeRes}" } // LoadingState.passSummary's bars
        assertTrue(passing.periods.isNotEmpty())
        val texts = host.texts()
        // The texts list is the failure message, so a failing run shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(lengths) && host.activity.getString(R.string.pass_length_chart_label) in texts)
    }

    @Test
    fun shareOffersTheMatchLinkInTheChooser() {
        val host = eventsTab()
        host.click(host.activity.getString(R.string.share_match))
        // Robolectric's shadow records the activities the share click started; nextStartedActivity
        // takes the chooser intent.
        val chooser = org.robolectric.Shadows.shadowOf(host.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        // The shared text is m2's match link.
        assertEquals("https://live.matchvideo.example/matches/m2/", send.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun anEventTypeChipChangesTheClipCount() {
        val host = eventsTab()
        val all = model.stateFlow.value.eventCount // the events; the timeline shows their first page
        host.click(host.activity.getString(R.string.filter_title).replaceFirstChar { it.uppercase() })
        host.waitForText("$all ${host.activity.getString(R.string.common_clips).lowercase()}")
        val goals = model.stateFlow.value.filterLists().eventFilters.first { it.displayName == "Goals" }
        // The sheet's list is the first node with both ScrollToIndex and a vertical scroll range;
        // scrolling it composes the event-type chips before they are clicked.
        val sheet = host.nodes().first { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
        sheet.config[SemanticsActions.ScrollToIndex].action!!.invoke(3) // the first row of event types
        host.idle()
        host.click(goals.displayName)
        // The expected count is taken from the stub's data, not from the view model.
        val count = app.server.data.matches.getValue("m2").events.count { it.type == "FootballGoal" } // the stub's count of the goals
        host.waitForText("$count ${host.activity.getString(R.string.common_clips).lowercase()}")
        // The goals must be some but not all of the events, or the count line would not visibly
        // change.
        assertTrue(count in 1 until all)
    }

    @Test
    fun loadMoreAddsTheTimelinesNextPage() {
        val host = eventsTab()
        val events = app.server.data.matches.getValue("m2").events
        // m2 has more events than one page holds, so the first load stops at PAGE_SIZE.
        assertEquals(TimelineController.PAGE_SIZE, timeline.items.size) // the first page only
        val list = host.nodes().first { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
        // Index PAGE_SIZE is one past the last card, so scrolling there composes the load-more
        // item.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(TimelineController.PAGE_SIZE) // the list's end
        host.idle()
        host.click(host.activity.getString(R.string.load_more))
        waitFor { timeline.items.size > TimelineController.PAGE_SIZE }
        // Load more appends the next page in the stub's order, so the items equal the first 2 *
        // PAGE_SIZE event ids.
        assertEquals(events.take(2 * TimelineController.PAGE_SIZE).map { it.id }, timeline.items.map { it.id })
    }

    @Test
    fun theFilterSheetLeftByBackClosesThroughTheHandler() {
        val host = eventsTab()
        host.click(host.activity.getString(R.string.filter_title).replaceFirstChar { it.uppercase() })
        host.waitForText(host.activity.getString(R.string.common_apply))
        assertTrue(host.activity.getString(R.string.share_match) !in host.texts()) // the sheet over the screen
        host.activity.onBackPressedDispatcher.onBackPressed() // FilterCleared to the overlays' handler, which closes the sheet
        host.waitForText(host.activity.getString(R.string.share_match))
        // The apply button has gone, so the sheet is closed.
        assertTrue(host.activity.getString(R.string.common_apply) !in host.texts())
    }

    /** The filter sheet's list scrolled to its time filters (its third item). */
    private fun showTimes(host: ScreenHost) {
        host.waitForText(host.activity.getString(R.string.common_apply))
        // The first node with ScrollToIndex and a vertical scroll range is taken to be the sheet's
        // list.
        host.nodes().first { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        host.idle()
    }

    @Test
    fun aTimeFilterIsKeptWhenTheSheetApplies() {
        val host = eventsTab()
        val filters = host.activity.getString(R.string.filter_title).replaceFirstChar { it.uppercase() }
        host.click(filters)
        showTimes(host)
        host.click("1st half") // the match's first period
        host.click(host.activity.getString(R.string.common_apply))
        // The wait checks that the first time-range item is selected once the apply has gone
        // through.
        waitFor { ((model.stateFlow.value.filtersState as? FiltersLoaded)?.timeRange?.items?.firstOrNull() as? co.eltemex.domain.models.ui.MatchFilter.TimeFilter)?.selected == true }
        host.waitForText(filters)
        host.click(filters) // the sheet again shows the period chosen: applied again, it stays chosen
        showTimes(host)
        host.waitForText("1st half")
        host.click(host.activity.getString(R.string.common_apply))
        host.idle()
        val times = (model.stateFlow.value.filtersState as FiltersLoaded).timeRange!!.items.map { it as co.eltemex.domain.models.ui.MatchFilter.TimeFilter }
        // Applying the sheet a second time must not toggle the chosen period off: only "1st half"
        // stays selected.
        assertEquals(listOf("1st half"), times.filter { it.selected }.map { it.title })
    }

    /** The semantics nodes of every window's compose root (the options sheet and the confirm dialog have their own windows). */
    private fun windowNodes(): List<androidx.compose.ui.semantics.SemanticsNode> {
        // Robolectric's ReflectionHelpers reads WindowManagerGlobal's private mViews, the root
        // view of each window; sheets and dialogs in their own windows are not under the
        // activity's decor view.
        val views = org.robolectric.util.ReflectionHelpers.getField<List<View>>(android.view.WindowManagerGlobal.getInstance(), "mViews")
        // Walks each view tree depth-first and keeps every view that is a compose RootForTest.
        fun roots(v: View): List<androidx.compose.ui.node.RootForTest> = listOfNotNull(v as? androidx.compose.ui.node.RootForTest) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // The unmerged tree keeps each text node separate, so texts are matched node by node.
        return views.flatMap(::roots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Clicks the node of any window that shows [text] (or its clickable parent). */
    private fun clickInWindows(host: ScreenHost, text: String) {
        // The first node whose Text contains an entry equal to text.
        var n = windowNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // Climbs to the nearest ancestor with an OnClick action; if there is none, n ends as null
        // and the !! below throws.
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
    }

    @Test
    fun theOptionsSheetsClearFiltersIsConfirmedThenClearsTheFilters() { // FilterScreens' options sheet (UiActionTask 5) and confirm dialog (UiActionTask 13)
        val host = eventsTab()
        val goals = model.stateFlow.value.filterLists().eventFilters.first { it.displayName == "Goals" }
        // The event filter is applied through the view model directly, bypassing the filter sheet.
        model.onAction(PlayerSelected(goals.eventType, null, co.eltemex.domain.models.ui.TeamSide.OWN)) // a filter applied (as a stat row does)
        // Waits until the loaded count lies between 1 and PAGE_SIZE - 1, so that a later return to
        // a full page can be observed.
        waitFor { model.stateFlow.value.filterLists().eventFilters.any { it.selected } && loadedCount() in 1 until TimelineController.PAGE_SIZE }
        // Opens the options sheet through the OnClick action of the node tagged match_options.
        host.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "match_options" }.config[SemanticsActions.OnClick].action!!.invoke()
        val clear = host.activity.getString(R.string.match_option_clear_filters)
        // The option's text is searched in every window, because the sheet has its own.
        waitFor { clear in windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } } }
        clickInWindows(host, clear)
        val confirm = host.activity.getString(R.string.confirm_dialog_confirm)
        waitFor { windowNodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == confirm } == true } }
        assertTrue(model.stateFlow.value.filterLists().eventFilters.any { it.selected }) // nothing cleared before the confirmation
        clickInWindows(host, confirm)
        // Clearing the filters brings back a full first page.
        waitFor { model.stateFlow.value.filterLists().eventFilters.none { it.selected } && loadedCount() == TimelineController.PAGE_SIZE }
        assertTrue(model.stateFlow.value.filterLists().eventFilters.none { it.selected })
    }

    @Test
    fun aLiveMatchsStatusReachesTheLeaderboardsTracker() { // CaseLambda 15 (LiveStatusChanged)
        // m1 is a live match; the isInitialized check keeps the wait false until the view model
        // has been created.
        open("m1")
        waitFor { ::model.isInitialized && model.stateFlow.value.isLive() }
        // The leaderboard tracker's flag follows the view model's live status.
        waitFor { model.leaderboardTracker.isLive }
        assertTrue(model.leaderboardTracker.isLive)
    }
}
