/*
 * Composes single composables in a bare ComponentActivity and checks them through the unmerged
 * semantics tree rather than through a Compose test rule. compose returns the RootForTest, and the
 * extension helpers flatten its nodes in order, read their texts, and list clickable nodes; click
 * calls a node's OnClick action and idles the looper. Each test asserts exact text lists, sizes or
 * positions at density 1, covering a bar chart, a timeline card and a list item.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.eltemex.domain.models.ui.JerseyClaiming
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.Player
import co.eltemex.domain.models.ui.StreamStatus
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.domain.models.ui.TimelineItem
import co.eltemex.live.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Leaf composables of the decompiled code composed through their Java entry points on the real Compose runtime. */
@RunWith(RobolectricTestRunner::class)
class LeafComposablesTest {
    /**
     * Robolectric's main looper is paused, so compose and click idle it to let composition and
     * recomposition finish before nodes are read.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * The casts rely on setContent's ComposeView being the first child of android.R.id.content,
     * with the Compose root view as its first child; any other layout fails with a
     * ClassCastException.
     */
    private fun compose(content: @Composable () -> Unit): RootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        looper.idle()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return composeView.getChildAt(0) as RootForTest
    }

    /**
     * Pre-order traversal puts each parent before its children, and the exact text lists asserted
     * below depend on that order.
     */
    private fun RootForTest.nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Null for nodes without a Text property.
     */
    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun RootForTest.texts(): List<String> = nodes().mapNotNull { it.text() }

    /**
     * Exact match only; first throws if no node has that text.
     */
    private fun RootForTest.node(text: String): SemanticsNode = nodes().first { it.text() == text }

    private fun RootForTest.clickables(): List<SemanticsNode> =
        nodes().filter { SemanticsActions.OnClick in it.config }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
        looper.idle()
    }

    @Test
    fun barChartScalesItsAxisAndShowsTheSelectedBarsValue() {
        // With a maximum of 37, the axis tops out at 40; the zero entry still gets its own bar and
        // label.
        val items = listOf(BarEntry("Mon", 12f), BarEntry("Tue", 37f), BarEntry("Wed", 0f))
        // Snapshot state, so the chart recomposes with the new selection when its callback writes
        // to it.
        var selected by mutableStateOf<Int?>(null)
        val root = compose {
            BarChartKt.drawBarChart(
                items, selected, UnaryFunction { selected = it as Int?; Unit }, Modifier, 0xFF1E88E5L, 0L, 0L,
                "Goals per day", 0, 0f, null, currentComposer, 0,
            )
        }
        // max 37 over the default 4 ticks rounds the step up to 10; the day labels and the caption follow
        assertEquals(listOf("10", "20", "30", "40", "Mon", "Tue", "Wed", "Goals per day"), root.texts())
        // One clickable node per bar, three in all.
        val bars = root.clickables()
        assertEquals(3, bars.size)
        // each bar is as tall as the chart's default height (176 dp at density 1)
        assertTrue(bars.all { it.size.height == 176 })

        // Clicking the second bar reports index 1.
        bars[1].click()
        assertEquals(1, selected)
        // the selected bar shows its value, formatted by the default label format
        assertTrue("37" in root.texts())
        // The clickables are collected again after recomposition, and clicking the selected bar a
        // second time clears the selection back to null.
        root.clickables()[1].click()
        assertEquals(null, selected)
    }

    @Test
    fun timelineCardShowsAGoalWithItsScorerAndReportsClicks() {
        val scorer = Player("user:1", "Ada", null, "7", "goalkeeper")
        val item = TimelineItem(
            id = "e1", status = StreamStatus.Live.INSTANCE, eventType = MatchEventType.FOOTBALL_GOAL, streamId = "s1",
            attributedPlayers = listOf(scorer), ownTeamPlayingHome = true, ownTeamScored = true,
            clipStartOffset = 0, clipEndOffset = 30, minutesPlayed = 12, comment = "Header", homeScore = 2,
            awayScore = 1, shareUrl = "https://example.com/event/e1", teamAssociation = TeamSide.OWN,
        )
        // Counts calls of the card's callback.
        var clicks = 0
        val root = compose {
            TimelineComposablesKt.TimelineItemCard(
                item, Modifier, false, false, null, JerseyClaiming.AssignedJersey("7"), null,
                Callback { clicks++; kotlin.Unit }, currentComposer, 0, 0x5C,
            )
        }
        // minute badge, the comment with the score, the scorer's name and jersey
        assertEquals(listOf("12'", "Header 2-1", "Ada", "7"), root.texts())
        // Clicking the first clickable node must call the callback exactly once.
        root.clickables().first().click()
        assertEquals(1, clicks)
    }

    @Test
    fun listItemShowsItsTitleAndSubtitleFromResourcesInsideItsPadding() {
        // ListItemComposable returns content that is cast to a ColumnScope lambda so a Column can
        // host it; the cast is unchecked.
        val content = ListItemComposable(R.string.filter_title, R.string.filter_title_description)
        @Suppress("UNCHECKED_CAST")
        val root = compose { Column(content = content as @Composable ColumnScope.() -> Unit) }
        // Both strings come from resources, so the expected text matches the resource values
        // exactly, including the lowercase "filters".
        assertEquals(listOf("filters", "Choose which clips to show"), root.texts())
        // The title's position in the root equals the item's padding, because it is the first
        // content.
        val title = root.node("filters")
        // padded by 24 horizontally and 16 vertically (density 1)
        assertEquals(24f, title.positionInRoot.x)
        assertEquals(16f, title.positionInRoot.y)
    }
}
