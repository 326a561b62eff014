/*
 * Renders Home with its view model on the stub server and a navigator that records opened routes,
 * then checks one live match card. The LIVE badge must come before the title. Neither the title
 * nor any ancestor may have a click action. Tapping the club name must open a club screen route.
 */
package unnamed

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's matches as StreamCardRenderer's cards (stub server). */
@RunWith(RobolectricTestRunner::class)
class StreamCardTest {
    private lateinit var app: StubApp
    private val opened = mutableListOf<String>()
    private val navigator = recordingNavigator(opened)

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    @Test
    fun aLiveMatchShowsItsCardWithTheLiveBadgeAndItsClubNameOpensTheClub() {
        app.signIn("ben@example.com", "password2")
        val host = ScreenHost({ _, handle -> HomeViewModel(handle, MatchRepository(app.graph.provider34.get() as RemoteSource, 3), app.graph.provider36.get() as MatchesRepository) }) {
            render(navigator, HomeDependency(navigator))
        }
        val title = "Riverside FC U19 vs Hillside United"
        // A lazy list composes items only on a layout pass, so layout is requested on each poll
        // until the title shows.
        waitFor { (host.root as View).requestLayout(); title in host.texts() }
        val texts = host.texts()
        assertTrue(texts.toString(), texts.indexOf("LIVE") in 0 until texts.indexOf(title))
        // Walks up to the first ancestor with a click action; reaching the root with none leaves
        // null.
        var node: SemanticsNode? = host.node(title) // the title opens nothing of its own
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        assertNull(node)
        host.click("Riverside FC")
        assertTrue(opened.toString(), opened.single().startsWith("club_screen/"))
    }
}
