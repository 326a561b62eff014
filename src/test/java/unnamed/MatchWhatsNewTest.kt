/*
 * Opens match m2's details with the analytics what's-new flag cleared in two places: the static
 * switch on MatchDetailsViewModelTest and the repository's data store key. The test waits for the
 * sheet's title, taps its button, waits for the title to go, then pops back and navigates to the
 * same route. It asserts the sheet does not return once the overview label shows. The sheet lives
 * in a separate window, so `windowNodes` finds compose roots in every window the window manager
 * holds instead of the host's own root. `stop` sets the static switch back to true after every
 * test.
 */
package unnamed

import android.view.View
import androidx.datastore.preferences.core.edit
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import co.eltemex.live.R
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** The match screen's overlays (FilterScreens): the match analytics' what's-new sheet shows once. */
@RunWith(RobolectricTestRunner::class)
class MatchWhatsNewTest {
    private val app = StubApp()
    private lateinit var nav: NavHostController

    @After
    fun stop() {
        // Runs whether the test passes or fails, undoing the `false` set at the start of the test.
        MatchDetailsViewModelTest.analyticsWhatsNewSeen = true
        app.stop()
    }

    /** The semantics nodes of every window's compose root (the sheet has its own window). */
    private fun windowNodes(): List<SemanticsNode> {
        // `mViews` is read by reflection because the window manager exposes no public list of its
        // root views.
        val views = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        // Recurses through every view group, because a compose root can sit anywhere below a
        // window's top view.
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return views.flatMap(::roots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * A node with several text parts becomes one comma-joined string, and nodes without text are
     * dropped.
     */
    private fun windowTexts() = windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    @Test
    fun theWhatsNewSheetShowsOnceAndNotAgainAfterItsDismissal() {
        MatchDetailsViewModelTest.analyticsWhatsNewSeen = false
        // The cast requires provider1 to hold this repository type, so the test can write its data
        // store directly.
        val prefs = app.graph.provider1.get() as DataStorePreferencesRepository // not seen yet
        // Blocks until the edit is stored, so the screen reads "not seen" when it opens.
        kotlinx.coroutines.runBlocking { prefs.dataStore.edit { it[DataStorePreferencesRepository.hasSeenAnalyticsWhatsNewKey] = false } }
        val (host, controller) = openMatchDetails(app, "m2")
        nav = controller
        // Kept so the same match can be opened again after the pop.
        val route = MatchDetailsDestination.createRouteWithMask("m2", 6, null, null).route
        val title = host.activity.getString(R.string.whats_new_analytics_title)
        val button = host.activity.getString(R.string.whats_new_analytics_button)
        waitFor { title in windowTexts() }
        // `&&` binds tighter than `||`, so a node matches if its own text is the button label, or
        // if it is clickable and a child carries the label. A matching text node without OnClick
        // hands the click to its parent, and `parent!!` throws if it has none.
        windowNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == button } == true ||
            n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == button } == true } && n.config.getOrNull(SemanticsActions.OnClick) != null }
            .let { n -> (if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.parent!!).config[SemanticsActions.OnClick].action!!.invoke() }
        // Dismissal is not immediate, so the test polls all windows until the title is gone.
        waitFor { title !in windowTexts() }
        // opened again: the sheet stays away
        nav.popBackStack()
        nav.navigate(route)
        host.idle()
        // Waiting for the overview label makes sure the screen has loaded before the absence
        // check; the extra idle lets a pending sheet appear if one were due.
        waitFor { host.texts().contains(host.activity.getString(R.string.match_overview_label)) }
        host.idle()
        // On failure, the message lists every window's texts.
        assertFalse(windowTexts().toString(), title in windowTexts())
    }
}
