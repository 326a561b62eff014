/*
 * Hosts the main screen composable in a ScreenHost with a recording navigator and checks three
 * flows: the what's-new dialog, the club-search prompt and the tab switching. Each test signs in,
 * builds a host whose view models come from build, and polls for texts with waitForText. The two
 * dismissal tests then build a second host and check that the dismissed item is gone there too, so
 * the dismissal must come from stored state and not from the first host's composition. Routes that
 * leave the main screen reach only the recording navigator, whose list the tests compare.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import co.eltemex.ui.feature.profile.ProfileViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen (the root's start, ScreenComposables.whatsNewHost): the main tabs' graph
 * (ComposeContent 4, LambdaCallbackHandler 16), the account panel's menu, the what's-new dialog
 * and the club-search prompt.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        // Created in Before so every test starts from a new stub app.
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /** Builds the tabs' view models as DependencyFactory2's cases 8 and 14 do. */
    private fun build(c: Class<*>, handle: SavedStateHandle): ViewModel = when (c) {
        // Each branch builds a new view model per request from the graph's providers; the handle
        // from ScreenHost goes only to the models that take one.
        HomeViewModel::class.java -> HomeViewModel(handle, MatchRepository(app.graph.provider34.get() as RemoteSource, 3), app.graph.provider36.get() as MatchesRepository)
        ProfileViewModel::class.java -> ProfileViewModel(handle, app.session, app.graph.createService())
        UserViewModel::class.java -> UserViewModel(app.session, app.graph.provider1.get() as DataStorePreferencesRepository)
        // The same preferences repository fills both of StatefulHandler's parameters.
        StatefulHandler::class.java -> (app.graph.provider1.get() as DataStorePreferencesRepository).let { StatefulHandler(it, it) }
        else -> error("no view model for $c")
    }

    /**
     * Each pass requests a new layout of the root and idles before reading, so texts reflect the
     * latest recomposition; the assertion repeats the check with the full text list as its
     * message.
     */
    private fun ScreenHost.waitForText(text: String) =
        waitFor { (root as View).requestLayout(); idle(); text in texts() }.also { assertTrue(texts().toString(), text in texts()) }

    /**
     * Each call builds a new host, so a second call starts a composition that keeps nothing from
     * the first.
     */
    private fun main(navigator: SettingsScreensTest.RecordingNavigator) =
        ScreenHost(::build) { ScreenComposables.whatsNewHost(navigator, null, null, null, null, currentComposer, 0) }

    @Test
    fun theWhatsNewDialogShowsOnceAndNotAfterItsDismissal() {
        app.signIn("ben@example.com", "password2")
        val host = main(SettingsScreensTest.RecordingNavigator())
        // The announcement shows on the first host after sign-in.
        host.waitForText("New in match analysis")
        host.click("Got it")
        waitFor { host.idle(); "New in match analysis" !in host.texts() }
        val again = main(SettingsScreensTest.RecordingNavigator()) // the announcements are kept as seen
        // Waiting for the home match title first means the second screen has loaded, so the
        // absence check below is not just a dialog that has not appeared yet.
        again.waitForText("Riverside FC U19 vs Hillside United")
        assertTrue(again.texts().toString(), "New in match analysis" !in again.texts())
    }

    @Test
    fun theClubSearchPromptOpensTheSearchAndItsDismissalIsKept() {
        app.signIn("ben@example.com", "password2")
        val navigator = SettingsScreensTest.RecordingNavigator()
        val host = main(navigator)
        host.waitForText("Find your club")
        host.click("Find your club")
        // The prompt's tap records exactly one route, the club search.
        assertEquals(listOf("club_search_screen"), navigator.routes)
        // The dismiss control is found by its content description, then climbed to its nearest
        // clickable ancestor; parent!! fails the test if none has OnClick.
        var dismiss = host.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Dismiss") == true }
        while (SemanticsActions.OnClick !in dismiss.config) dismiss = dismiss.parent!!
        dismiss.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { host.idle(); "Find your club" !in host.texts() }
        // A new host, checked only once the home content has loaded.
        val again = main(SettingsScreensTest.RecordingNavigator())
        again.waitForText("Riverside FC U19 vs Hillside United")
        assertTrue(again.texts().toString(), "Find your club" !in again.texts())
    }

    @Test
    fun theTabsShowHomeThenProfileAndOpenRootScreens() {
        app.signIn("ben@example.com", "password2")
        val navigator = SettingsScreensTest.RecordingNavigator()
        val host = main(navigator)
        host.waitForText("Riverside FC U19 vs Hillside United") // home_screen, the tabs' start
        // Tab labels are clicked by their text.
        host.click("Profile")
        host.waitForText("Following") // profile_screen, through ComposeContentLambda 4
        host.click("Settings") // the account panel's menu (DispatchingFunction 7), which then closes
        // Only settings_screen reached the navigator: switching to the profile tab stayed inside
        // the tabs' own graph.
        assertEquals(listOf("settings_screen"), navigator.routes)
        // The signed-in account's address leaving the texts shows the panel has closed.
        waitFor { host.idle(); "ben@example.com" !in host.texts() }
        host.click("Home") // home's tab, as HomeDestination.HOME names it, goes back to home_screen
        host.waitForText("Riverside FC U19 vs Hillside United")
    }
}
