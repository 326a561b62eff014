package unnamed

import android.view.View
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

/** The main screen (the root's start): the main tabs' graph through ScreenDestination (home's tab from HomeDestination.HOME) and the profile destination. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /** Builds the tabs' view models as DependencyFactory2's cases 8 and 14 do. */
    private fun build(c: Class<*>, handle: SavedStateHandle): ViewModel = when (c) {
        HomeViewModel::class.java -> HomeViewModel(handle, MatchRepository(app.graph.provider34.get() as RemoteSource, 3), app.graph.provider36.get() as MatchesRepository)
        ProfileViewModel::class.java -> ProfileViewModel(handle, app.session, app.graph.createService())
        UserViewModel::class.java -> UserViewModel(app.session, app.graph.provider1.get() as DataStorePreferencesRepository)
        StatefulHandler::class.java -> (app.graph.provider1.get() as DataStorePreferencesRepository).let { StatefulHandler(it, it) }
        else -> error("no view model for $c")
    }

    private fun ScreenHost.waitForText(text: String) =
        waitFor { (root as View).requestLayout(); idle(); text in texts() }.also { assertTrue(texts().toString(), text in texts()) }

    @Test
    fun theTabsShowHomeThenProfileAndOpenRootScreens() {
        app.signIn("ben@example.com", "password2")
        val navigator = SettingsScreensTest.RecordingNavigator()
        val host = ScreenHost(::build) { ScreenComposables.whatsNewHost(navigator, null, null, null, null, androidx.compose.runtime.currentComposer, 0) }
        host.waitForText("Riverside FC U19 vs Hillside United") // home_screen, the tabs' start
        host.click("Profile")
        host.waitForText("ben@example.com")
        host.click("Settings")
        assertEquals(listOf("settings_screen"), navigator.routes)
        host.click("Home") // home's tab, as HomeDestination.HOME names it, goes back to home_screen
        host.waitForText("Riverside FC U19 vs Hillside United")
    }
}
