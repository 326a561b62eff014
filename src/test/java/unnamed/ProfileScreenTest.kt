/*
 * Renders the profile tab for a signed-in club admin in a ScreenHost. The host's view model
 * factory builds only ProfileViewModel, from the StubApp's session and a service from its graph. A
 * new StubApp is made before each test and stopped after it. The test polls until both the role
 * label and "1" appear among the screen's texts.
 */
package unnamed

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

/** The profile tab against the app's graph and the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /** Builds the view model as DependencyFactory2's case 14 does. */
    private fun build(c: Class<*>, handle: SavedStateHandle): ViewModel =
        if (c == ProfileViewModel::class.java) ProfileViewModel(handle, app.session, app.graph.createService()) else error("no view model for $c")

    @Test
    fun showsTheSignedInUsersRoleAndClubs() {
        app.signIn("ada@example.com", "password1")
        // The recording navigator takes any navigation; this test asserts nothing about it.
        val navigator = SettingsScreensTest.RecordingNavigator()
        val host = ScreenHost(::build) { ProfileContent.render(navigator, null) }
        // Each poll first idles the host, so loading and recomposition can progress between
        // checks.
        waitFor { host.idle(); "Club admin" in host.texts() && "1" in host.texts() }
        assertTrue(host.texts().containsAll(listOf("Club admin", "1")))
    }
}
