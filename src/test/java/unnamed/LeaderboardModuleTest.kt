/*
 * Follows the leaderboards on match m2's overview, as a signed-in team member, through the
 * MatchDetailsViewModel that openMatchDetails creates. The test waits until the stats, the first
 * stat's entries and the player filters have loaded, then taps an own-team entry and checks which
 * team and jersey the session tracker selects. It then opens the full leaderboard sheet, whose
 * composition lives in a dialog window, reads that sheet's semantics tree, and switches to another
 * stat's tab to check that it loads that stat's ranking.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.TeamSide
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

/** The overview's leaderboards (MatchEventComposables on LeaderboardViewModel) for the stub server's match m2. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardModuleTest {
    private val app = StubApp()

    @After
    fun stop() = app.stop()

    @Test
    fun theOverviewShowsAStatsLeaderboardAndAnEntryOpensItsPlayer() {
        app.signIn("ada@example.com", "password1") // a team member, whose player_match_stats flag the stub server serves on
        lateinit var model: MatchDetailsViewModel
        // The callback receives each view model as it is created; only the MatchDetailsViewModel
        // is kept.
        val (host, _) = openMatchDetails(app, "m2") { if (it is MatchDetailsViewModel) model = it }
        // A new layout is requested on every check, so lazily composed overview content gets
        // measured before its texts are read.
        waitFor { (host.root as View).requestLayout(); "Goals" in host.texts() }
        val leaderboards = model.statsController
        waitFor { leaderboards.uiState.value.stats is StatsLoaded && model.stateFlow.value.overviewState is MatchStatsLoaded && model.stateFlow.value.heatmapViewState != null }
        val stat = (leaderboards.uiState.value.stats as StatsLoaded).stats.first()
        waitFor { leaderboards.uiState.value.entries[stat] is EntriesLoaded && model.stateFlow.value.filterLists().playerFilters.isNotEmpty() }
        assertEquals(true, model.leaderboardTracker.viewedMetrics[stat]) // the shown stat (CaseLambda 24) tracked through MatchDetailsEventHandler
        // Keeps the jersey numbers of jersey-based player filters whose side is the string "own";
        // other filter types are dropped by mapNotNull.
        val own = model.stateFlow.value.filterLists().playerFilters.mapNotNull { (it as? MatchFilter.PlayerFilter.JerseyBased)?.takeIf { f -> f.teamSide == "own" }?.jerseyNumber }
        // first throws if no own-team entry has both a jersey in those filters and a known name,
        // so the stub data must contain one.
        val entry = (leaderboards.uiState.value.entries[stat] as EntriesLoaded).entries.first { it.teamSide == TeamSide.OWN && it.player.jerseyNumber in own && it.player.knownName != null }
        scrollTo(host, OVERVIEW) { entry.player.knownName!! in host.texts() } // the module, after the focus card
        host.click(entry.player.knownName!!)
        val seeAll = host.activity.getString(R.string.stats_see_all)
        scrollTo(host, OVERVIEW) { seeAll in host.texts() } // the focus card, on the entry's player
        // Tapping the entry selects that player's jersey on the OWN side.
        assertEquals(TeamSelection(entry.player.jerseyNumber, TeamSide.OWN), model.sessionTracker.selectedTeam)
        // the full leaderboard (MatchEventSheet) from the module's chevron row: its title and the stat's ranking
        scrollTo(host, OVERVIEW) { host.activity.getString(R.string.leaderboards_title) in host.texts() }
        host.click(host.activity.getString(R.string.leaderboards_title))
        // The sheet is a dialog, outside the host's root, so its root is looked up depth-first
        // from the latest dialog's decor view and its unmerged tree is flattened. An empty list
        // comes back while no dialog exists, which lets waitFor keep checking.
        fun sheetNodes(): List<SemanticsNode> {
            fun root(view: View): RootForTest? = view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
            val sheet = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::root) ?: return emptyList()
            return all(sheet.semanticsOwner.unmergedRootSemanticsNode)
        }
        // Multiple strings on one node are joined with ", ", so a node only matches a whole name
        // when it holds that text alone.
        fun sheetTexts() = sheetNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        waitFor { host.activity.getString(R.string.match_events_label) in sheetTexts() && entry.player.knownName!! in sheetTexts() }
        // The sheet's texts are passed as the failure message.
        assertTrue(sheetTexts().toString(), entry.player.knownName!! in sheetTexts())
        // another stat's tab: the settled page (EffectSuspendLambda 5) asks for that stat's ranking
        val other = (leaderboards.uiState.value.stats as StatsLoaded).stats[1]
        // The second stat must not be loaded yet, so its later load can only come from the tab
        // switch.
        assertTrue(leaderboards.uiState.value.entries[other] !is EntriesLoaded)
        var tab: SemanticsNode? = sheetNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == other.displayName } == true }
        // The text node is usually not the clickable one, so the loop climbs parents until one has
        // OnClick; !! fails if no ancestor has it.
        while (tab != null && SemanticsActions.OnClick !in tab.config) tab = tab.parent
        tab!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { leaderboards.uiState.value.entries[other] is EntriesLoaded }
        assertTrue(leaderboards.uiState.value.entries[other] is EntriesLoaded)
    }
}
