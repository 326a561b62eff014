/*
 * Tests the match analytics for the stub server's recorded match m2 at two levels: directly on
 * MatchDetailsViewModel and its collaborators, and through the composed details screen opened by
 * openMatchDetails, where taps run as semantics actions. Screen events take the screen's own
 * route, a MatchEventHandler wrapped in MatchDetailsEventHandler, as built by events. Downloads go
 * through Robolectric's shadow DownloadManager: the test edits the shadow request and notifies the
 * download's content URI so the model's observer re-reads it. Sheets are dialogs with their own
 * windows, so the dialog helpers read the latest showing dialog's Compose root instead of the
 * host's tree.
 */
package unnamed

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import co.eltemex.live.R
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.domain.models.ui.OwnSide
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match details' analytics on the stub server's recorded match m2, through the view model as the factory builds it. */
@RunWith(RobolectricTestRunner::class)
class MatchAnalyticsTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /**
     * Each call builds a new view model for m2 through the builder in MatchDetailsViewModelTest,
     * so both test classes use one construction.
     */
    private fun model() = MatchDetailsViewModelTest.build(app, SavedStateHandle(mapOf("playStreamId" to "m2")))
    /**
     * Read again on each use, so assertions see changes the server made in answer to requests,
     * such as jersey claims.
     */
    private val m2 get() = app.server.data.matches.getValue("m2")

    /** [model]'s screen events as ComposableHost hands them on: MatchDetailsEventHandler case 5. */
    private fun events(model: MatchDetailsViewModel): MatchDetailsEventHandler {
        // The screen's other models get their own handle with the same stream id.
        val handle = SavedStateHandle(mapOf("playStreamId" to "m2"))
        // cast throws if screenModel returns an instance of another class.
        fun <T> of(c: Class<T>) = c.cast(MatchDetailsViewModelTest.screenModel(app, c, handle))!!
        val handler = MatchEventHandler(model, of(WebSocketViewModel::class.java), of(ScoreboardViewModel::class.java), of(StreamViewModel::class.java))
        // A new handler is built on every call, while the view model passed in stays the same.
        return MatchDetailsEventHandler(1, MatchDetailsHandlers(handler), MatchDetailsHandlers::class.java, "dispatchEvent", "", 0, 0, 5)
    }

    /** [model]'s clip download as the events tab asks for it: TimelineItemTapped through MatchDetailsEventHandler case 5. */
    private fun download(model: MatchDetailsViewModel, item: co.eltemex.domain.models.ui.TimelineItem): DownloadState {
        // Sends the tap as the events tab does; the model is expected to start the item's clip
        // download in answer.
        events(model).invoke(TimelineItemTapped(item))
        // The bridge's download state appears once the download has been started, and the caller
        // observes its progress and status.
        waitFor { model.playbackBridge.download != null }
        return model.playbackBridge.download!!
    }

    @Test
    fun anEventsClipDownloadReachesTheDownloadManagerAndItsProgressIsFollowed() {
        val model = model()
        // The timeline only loads after loadStream, and its first item is the clip downloaded.
        model.loadStream()
        waitFor { model.stateFlow.value.timelineState is TimelineLoaded }
        val item = (model.stateFlow.value.timelineState as TimelineLoaded).items.first()
        // The application context whose content resolver carries the download change
        // notifications.
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val download = download(model, item)
        // The model marks the downloading item by its id once the request is enqueued.
        waitFor { (model.stateFlow.value.downloadingState as? StreamId)?.value == item.id }
        assertEquals(item.id, (model.stateFlow.value.downloadingState as StreamId).value)
        // The id DownloadManager gave the request keys both the shadow request and the change URI
        // below.
        val id = model.playbackBridge.subscription!!.downloadId
        // The inner shadow finds the enqueued request for that id; the outer one exposes its uri
        // and lets the test set its status and sizes.
        val request = org.robolectric.Shadows.shadowOf(org.robolectric.Shadows.shadowOf(model.playbackBridge.downloadManager).getRequest(id))
        // The clip is asked for as the server's m2 video with the item's start and end offsets as
        // query parameters.
        assertEquals("${app.server.videoUrl("m2")}?start=${item.clipStartOffset}&end=${item.clipEndOffset}", request.uri.toString())
        // The system reports half the bytes, then the download done: the observer follows both.
        val changed = android.net.Uri.parse("content://downloads/all_downloads/$id")
        // 50 of 100 bytes gives the 0.5f progress awaited below, while RUNNING keeps the download
        // open.
        request.totalSize = 100; request.bytesSoFar = 50; request.status = android.app.DownloadManager.STATUS_RUNNING
        // The observer re-reads the request when this URI changes; setting the fields without
        // notifying gives it nothing to react to.
        context.contentResolver.notifyChange(changed, null)
        // 0.5 is exact in floating point, so comparing the float for equality is reliable.
        waitFor { download.progress.value == 0.5f }
        assertEquals(0.5f, download.progress.value)
        // The same request is then marked successful and notified again, so one observer follows
        // the download through both states.
        request.status = android.app.DownloadManager.STATUS_SUCCESSFUL
        context.contentResolver.notifyChange(changed, null)
        waitFor { download.status.value == android.app.DownloadManager.STATUS_SUCCESSFUL }
        assertEquals(android.app.DownloadManager.STATUS_SUCCESSFUL, download.status.value)
    }

    @Test
    fun aFailedClipDownloadIsReportedAsFailed() {
        val model = model()
        model.loadStream()
        waitFor { model.stateFlow.value.timelineState is TimelineLoaded }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val download = download(model, (model.stateFlow.value.timelineState as TimelineLoaded).items.first())
        waitFor { model.stateFlow.value.downloadingState is StreamId } // followed from here on
        // Only the status is changed, with no sizes, so the failure is reported without any
        // progress reported beforehand.
        val id = model.playbackBridge.subscription!!.downloadId
        org.robolectric.Shadows.shadowOf(org.robolectric.Shadows.shadowOf(model.playbackBridge.downloadManager).getRequest(id)).status =
            android.app.DownloadManager.STATUS_FAILED
        context.contentResolver.notifyChange(android.net.Uri.parse("content://downloads/all_downloads/$id"), null)
        waitFor { download.status.value == android.app.DownloadManager.STATUS_FAILED }
        assertEquals(android.app.DownloadManager.STATUS_FAILED, download.status.value)
    }

    @Test
    fun leaderboardsRankTheMatchStatsAndAStatLoadsAgain() {
        // The leaderboards come from the model's stats controller; this test never calls
        // loadStream.
        val leaderboards = model().statsController
        leaderboards.load()
        waitFor { leaderboards.uiState.value.stats is StatsLoaded }
        val stat = (leaderboards.uiState.value.stats as StatsLoaded).stats.last()
        // Loads the ranking for the last stat in the list; results are kept per stat in the
        // entries map.
        leaderboards.loadEvent(stat)
        waitFor { leaderboards.uiState.value.entries[stat] is EntriesLoaded }
        val entries = (leaderboards.uiState.value.entries[stat] as EntriesLoaded).entries
        assertTrue(entries.isNotEmpty())
        // sortedBy is stable, so the list equals its sorted copy only if every entry is already in
        // ascending rank order.
        assertEquals(entries.sortedBy { it.rank }, entries)
    }

    @Test
    fun aPlayersStatsComeFromTheMatchEvents() {
        // An own-side event with a jersey, so the stats are asked for a player who appears in m2's
        // events.
        val jersey = m2.events.first { it.side == "own" && it.jersey != null }.jersey!!
        // fetchPlayerStats is run with runBlocking; the cast makes any other outcome fail with a
        // ClassCastException.
        val result = runBlocking { model().sessionTracker.fetchPlayerStats(jersey, "own") } as PlayerStatsResult
        assertEquals(jersey, result.playerInfo.jerseyNumber)
        assertTrue(result.stats.isNotEmpty())
    }

    @Test
    fun aJerseyClaimIsKeptAClaimedJerseyIsRefusedAndNotPlayingGivesItUp() {
        // The account whose user id the server records as u1.
        app.signIn("ada@example.com", "password1")
        // Built directly over the graph's remote source and the session, so its claims go to the
        // stub server as this account.
        val jerseys = JerseyRepository(app.graph.provider34.get() as RemoteSource, app.session, 0)
        // Claiming a free jersey succeeds and the server's lineup then holds u1 for number 3.
        assertTrue(runBlocking { jerseys.claimJersey(ClaimJerseyRequest("m2", "3")) } is OutcomeSuccess<*>)
        assertEquals("u1", m2.lineup.first { it.number == "3" }.userId)
        // Jersey 7 is Ben's: the server refuses it, and Ada keeps jersey 3.
        assertTrue(runBlocking { jerseys.claimJersey(ClaimJerseyRequest("m2", "7")) } is OutcomeFailure)
        assertEquals("u2", m2.lineup.first { it.number == "7" }.userId)
        assertEquals("u1", m2.lineup.first { it.number == "3" }.userId)
        // "Did not play" gives the jersey up.
        assertTrue(runBlocking { jerseys.markDidNotPlay(PlayerRequest("m2")) } is OutcomeSuccess<*>)
        // Giving the jersey up clears its user and adds u1 to the match's did-not-play list.
        assertEquals(null, m2.lineup.first { it.number == "3" }.userId)
        assertTrue("u1" in m2.didNotPlay)
    }

    @Test
    fun theTeamHeatmapLoadsItsImageAndAFailedOneShowsItsError() {
        val model = model()
        // Asks for m2's team data from 0 to 2700 for the left side's category; the heatmap image
        // is loaded with it.
        model.fetchTimeline("m2", 0, 2700, listOf(OwnSide.LEFT.category))
        waitFor { model.stateFlow.value.heatmapViewState.loadingState is LoadedImage }
        val png = (model.stateFlow.value.heatmapViewState.loadingState as LoadedImage).imageBytes
        // Bytes 1 to 3 of a PNG file's signature read PNG, so this checks the image format and not
        // its content.
        assertEquals("PNG", String(png, 1, 3))
        // An unknown match: the server refuses it and the heatmap shows its error.
        model.fetchTimeline("nope", 0, 2700, listOf(OwnSide.LEFT.category))
        // ImageFailed takes no arguments, so the test compares the same instance.
        waitFor { model.stateFlow.value.heatmapViewState.loadingState === ImageFailed }
    }

    @Test
    fun theShotMapHoldsTheMatchShotsByPeriod() {
        val model = model()
        // A null period asks for every period, so the count must equal all FootballShot events in
        // m2.
        model.selectShotMapPeriod(null)
        waitFor { model.stateFlow.value.shotMapViewState.content is ShotsLoaded }
        assertEquals(m2.events.count { it.type == "FootballShot" }, (model.stateFlow.value.shotMapViewState.content as ShotsLoaded).shots.size)
        // Period 2 narrows the shots to m2's second-period shots, compared by count.
        model.loadShots(2)
        waitFor { (model.stateFlow.value.shotMapViewState.content as ShotsLoaded).shots.size == m2.events.count { it.type == "FootballShot" && it.period == 2 } }
    }

    @Test
    fun thePassingTeamPickerChangesTheChartShown() {
        // Set from the host's callback when the screen creates its MatchDetailsViewModel.
        lateinit var model: MatchDetailsViewModel
        val host = detailsOfM2 { model = it }
        // Waits for both the passing chart and the overview stats before scrolling, since the list
        // grows as modules load.
        waitFor { model.stateFlow.value.passingViewState.content is PassingLoaded && model.stateFlow.value.overviewState is MatchStatsLoaded }
        // Finds the team dropdown by its test tag; null while it is not composed.
        fun picker() = host.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "passing_team" }
        scrollTo(host, OVERVIEW) { picker() != null } // the passing module with its period and team dropdowns (PassingPickers)
        // A snapshot of every shown text with the own team selected, compared below to detect the
        // redraw.
        val own = host.texts()
        // the dropdown's Opponent item (UiActionTask 11) hands the side to the view model; its popup window is not in the
        // test host's tree, so the pick is made as the item makes it
        model.selectPassingTeam(TeamSide.OPPONENT)
        // Any change in the texts counts, because the test does not know the opponent's values.
        waitFor { (host.root as View).requestLayout(); host.texts() != own } // LoadingState.passSummary redrawn for the opponent
        assertEquals(TeamSide.OPPONENT, model.stateFlow.value.passingViewState.selectedTeam)
    }

    @Test
    fun theFocusCardShowsAPickedPlayersPerformanceStatsAndHeatmap() {
        app.signIn("ada@example.com", "password1") // a team member who may read player stats: the pick goes through MatchDetailsEventHandler case 5
        lateinit var model: MatchDetailsViewModel
        val host = detailsOfM2 { model = it }
        waitFor { model.stateFlow.value.passingViewState.content is PassingLoaded && model.stateFlow.value.overviewState is MatchStatsLoaded }
        // The player filters supply the jerseys that the picker offers.
        waitFor { model.stateFlow.value.filterLists().playerFilters.isNotEmpty() }
        // Only own-side jersey-based filters give a number; other kinds of filter become null.
        val picker = model.stateFlow.value.filterLists().playerFilters.filter { it.teamSide == "own" }.map { (it as? co.eltemex.domain.models.ui.MatchFilter.PlayerFilter.JerseyBased)?.jerseyNumber }
        // An event whose jersey the picker offers, so the tap below hits a player the overview
        // shows.
        val jersey = m2.events.first { it.side == "own" && it.jersey in picker }.jersey!!
        // Scrolls the overview until the jersey's label, its number after #, is on screen.
        scrollTo(host, OVERVIEW) { "#$jersey" in host.texts() }
        host.click("#$jersey")
        // Strings come from the app's resources, so the test follows their text.
        val seeAll = host.activity.getString(R.string.stats_see_all)
        waitFor { (host.root as View).requestLayout(); seeAll in host.texts() } // PlayerUiHelpers' performance section
        waitFor { model.sessionTracker.uiStateFlow.value.selection is ImageReady } // drawn by CaseLambda 25
        host.click(seeAll)
        val stats = (model.sessionTracker.uiStateFlow.value.players as PlayerStatsResult).stats // as SelectTeamRequested's observePlayer wrote them
        // The stats shown belong to the jersey that was picked.
        assertEquals(jersey, (model.sessionTracker.uiStateFlow.value.players as PlayerStatsResult).playerInfo.jerseyNumber)
        waitFor { (host.root as View).requestLayout(); host.texts().count { it == stats.first().type.displayName } >= 2 } // its card and its stat row
    }

    @Test
    fun theJerseyPromptOpensTheJerseySheetWhoseTapClaimsAJerseyTheServerKeeps() {
        app.signIn("ada@example.com", "password1")
        lateinit var model: MatchDetailsViewModel
        val host = detailsOfM2 { model = it }
        // The prompt of the jersey status row, read from the app's resources.
        val prompt = host.activity.getString(R.string.jersey_claim_prompt)
        waitFor { (host.root as View).requestLayout(); prompt in host.texts() } // the jersey status row
        host.click(prompt)
        // The label the sheet gives a jersey, formatted from its number.
        fun jersey(number: String) = host.activity.getString(R.string.jersey_number_label, number)
        // The sheet is a dialog, so its texts are read from the latest dialog's root and not from
        // the host.
        waitFor { jersey("7") in dialogTexts() } // the performance sheet (FilterScreens) with the own team's jerseys
        assertTrue(dialogTexts().toString(), host.activity.getString(R.string.team_side_own) in dialogTexts())
        dialogClick(jersey("7")) // Ben's: taken, nothing is sent
        waitFor { host.activity.getString(R.string.jersey_taken) in dialogTexts() }
        assertTrue(host.activity.getString(R.string.jersey_taken) in dialogTexts())
        // Jersey 3 is free, so this tap sends the claim.
        dialogClick(jersey("3"))
        waitFor { model.stateFlow.value.jerseyClaiming is co.eltemex.domain.models.ui.JerseyClaiming.AssignedJersey }
        // The claim state holds the claimed number.
        assertEquals(co.eltemex.domain.models.ui.JerseyClaiming.AssignedJersey("3"), model.stateFlow.value.jerseyClaiming)
        assertEquals("u1", m2.lineup.first { it.number == "3" }.userId) // kept by the server
        assertEquals("u2", m2.lineup.first { it.number == "7" }.userId)
        waitFor { (host.root as View).requestLayout(); prompt !in host.texts() } // the row shows the claimed jersey
        // the assigned claim reopens the sheet (CaseLambda 19): its "your performance" (ActionCallback's default case) closes it for your jersey's focus card
        val yours = host.activity.getString(R.string.your_performance)
        waitFor { yours in dialogTexts() }
        dialogClick(yours)
        // Both the sheet closing and the tracker's selected team must hold before the selection is
        // read.
        waitFor { yours !in dialogTexts() && model.sessionTracker.selectedTeam != null }
        // The selection is the jersey just claimed, on the own side.
        assertEquals(TeamSelection("3", TeamSide.OWN), model.sessionTracker.selectedTeam)
        // the row's jersey opens the sheet again, where "I did not play" gives the jersey up
        host.click(jersey("3"))
        val notPlayed = host.activity.getString(R.string.jersey_did_not_play)
        waitFor { notPlayed in dialogTexts() }
        dialogClick(notPlayed)
        waitFor { model.stateFlow.value.jerseyClaiming == co.eltemex.domain.models.ui.JerseyClaiming.DidNotPlay }
        // The server record ends as in the direct repository test: no user on jersey 3 and u1
        // listed as not playing.
        assertEquals(null, m2.lineup.first { it.number == "3" }.userId)
        assertTrue("u1" in m2.didNotPlay)
    }

    /**
     * Returns every semantics node of the latest Robolectric dialog, or an empty list when there
     * is none or the latest is no longer showing.
     */
    private fun dialogNodes(): List<androidx.compose.ui.semantics.SemanticsNode> {
        // Depth-first search for the first Compose root in the dialog's decor view.
        fun root(view: View): androidx.compose.ui.node.RootForTest? = view as? androidx.compose.ui.node.RootForTest
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Only the latest dialog is read, so an older dialog still showing is not searched.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::root) ?: return emptyList()
        return all(dialog.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Each node's text parts are joined with the default separator, as in the host's texts.
     */
    private fun dialogTexts() = dialogNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /**
     * Clicks the first dialog node with a text part equal to text through its nearest clickable
     * ancestor; it throws if there is no such node or no clickable ancestor.
     */
    private fun dialogClick(text: String) {
        var n: androidx.compose.ui.semantics.SemanticsNode? = dialogNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the click's queued main-thread work before returning, so callers see its effects.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }

    /** m2's details screen through its destination, its view model as the factory builds it; the overview shows. */
    private fun detailsOfM2(onModel: (MatchDetailsViewModel) -> Unit): ScreenHost {
        // Hands out the screen's MatchDetailsViewModel when it is created; other view models are
        // ignored.
        val (host, _) = openMatchDetails(app, "m2") { if (it is MatchDetailsViewModel) onModel(it) }
        // Waits for the overview's Goals text, so callers start with the overview drawn.
        waitFor { (host.root as View).requestLayout(); "Goals" in host.texts() }
        return host
    }

    @Test
    fun aPlayersHeatmapLoadsForTheLoadedMatch() {
        val model = model()
        model.loadStream()
        // Selecting a player needs the loaded stream, so the test waits for it first.
        waitFor { model.sessionTracker.playStream != null }
        val jersey = m2.events.first { it.side == "own" && it.jersey != null }.jersey!!
        // An own-side jersey that appears in m2's events, whose heatmap the selection starts
        // loading.
        model.sessionTracker.selectTeam(jersey, TeamSide.OWN)
        waitFor { model.sessionTracker.heatmap != null }
        val heatmap = model.sessionTracker.heatmap!!
        // One byte per cell of a width by height grid: a 10 by 8 map holds 80 values.
        assertEquals(heatmap.width * heatmap.height, heatmap.values.size)
        // At least one non-zero cell, so the map carries data and is not blank.
        assertTrue(heatmap.values.any { it != 0.toByte() })
    }

    @Test
    fun aPlayersHeatmapThatTheServerRefusesShowsTheGenericError() {
        app.signIn("ada@example.com", "password1") // the stats tile shown: the focus card's pick runs case 5's SelectTeamRequested
        val model = model()
        model.loadStream()
        val tracker = model.sessionTracker
        // Waits for the stream and for the stats tile, which the signed-in team member is shown.
        waitFor { tracker.playStream != null && tracker.uiStateFlow.value.showStatsTile }
        tracker.playStream = tracker.playStream!!.copy(id = "no-such-match") // the server answers 404
        // The pick goes through the event handler as the focus card sends it, for jersey 3 on the
        // own side.
        events(model).invoke(SelectTeamRequested(PlayerPick("3", TeamSide.OWN)))
        waitFor { tracker.heatmapFailure != null }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // After the failure the selection shows the empty placeholder.
        assertEquals(ImagePlaceholder.EMPTY, tracker.uiStateFlow.value.selection)
        assertEquals(context.getString(R.string.error_generic), LoadingState.errorMessage(tracker.heatmapFailure!!, context)) // what the focus card shows
    }

    @Test
    fun theOverviewShowsTheTeamHeatmapAndItsToggleLoadsTheOpponents() {
        lateinit var model: MatchDetailsViewModel
        val host = detailsOfM2 { model = it }
        // Both the team heatmap and the overview stats must load before the list holds the heatmap
        // module.
        waitFor { model.stateFlow.value.heatmapViewState.loadingState is LoadedImage && model.stateFlow.value.overviewState is MatchStatsLoaded }
        val opponent = host.activity.getString(R.string.team_side_opponent)
        waitFor { // the list's last item, the heatmap module, scrolled to again until it shows (the list grows as modules load)
            (host.root as View).requestLayout()
            // ScrollToIndex scrolls to the last row, rowCount - 1: with 6 rows it scrolls to index
            // 5.
            host.nodes().firstOrNull { SemanticsActions.ScrollToIndex in it.config }
                ?.let { list -> list.config[SemanticsActions.ScrollToIndex].action!!(list.config[SemanticsProperties.CollectionInfo].rowCount - 1) }
            opponent in host.texts()
        }
        // The opponent toggle is expected to switch to the right side's category.
        host.click(opponent)
        waitFor { model.stateFlow.value.heatmapViewState.selectedHeatmapCategory == OwnSide.RIGHT.category }
        // The image of the new category then loads.
        waitFor { model.stateFlow.value.heatmapViewState.loadingState is LoadedImage }
    }
}
