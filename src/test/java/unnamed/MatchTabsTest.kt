/*
 * Checks that the match tab row shows two labelled tabs above a two-page pager and that tapping
 * the second tab turns the pager to page 1 and moves the selection there. The pager state is
 * created inside the composition and stored in a local, so the assertions can read it outside
 * Compose. `selected()` keeps only the nodes whose Selected property is true and collects their
 * texts, including their children's texts.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match pages' tab row content (ComposableLambdaWrapper case 11, what AppHelpers' MatchTabRow shows). */
@RunWith(RobolectricTestRunner::class)
class MatchTabsTest {
    @Test
    fun theTabsShowTheirLabelsAndAClickTurnsThePagerToItsPage() {
        // Assigned only while ScreenHost composes its content, so any read before the first
        // composition would throw.
        lateinit var pager: PagerState
        // The content asks for no view model, so the factory fails on any class it is given.
        val host = ScreenHost({ c, _ -> error("no view model for $c") }) {
            pager = rememberPagerState { 2 }
            val scope = rememberCoroutineScope()
            Column {
                // The tab row's selected index is the pager's current page, so the selection
                // follows the pager rather than the tap itself.
                TabRow(pager.currentPage) { ComposableLambdaWrapper(11, listOf("Overview", "Timeline"), pager, scope).invoke(currentComposer, 0) }
                HorizontalPager(pager) { Text("page $it") }
            }
        }
        // Depth-first: a node's own texts come first, then its children's texts in order, so a
        // label held by a child node is still found.
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        fun selected() = host.nodes().filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap(::texts)
        // Only the current page is in the tree, so "page 1" is absent until the pager turns.
        assertEquals(listOf("Overview", "Timeline", "page 0"), host.texts())
        assertEquals(listOf("Overview"), selected())
        host.click("Timeline")
        // The page change runs on the composition's coroutine scope, so the test polls until it
        // lands before it asserts.
        StubApp.waitFor { pager.currentPage == 1 }
        assertEquals(1, pager.currentPage)
        assertEquals(listOf("Timeline"), selected())
    }
}
