/*
 * isClubAdminShown builds a fresh SettingsViewModel on each call and reads clubAdminState straight
 * away, so the value must already be set from the session during construction. Signing in a second
 * user without signing out checks that the flag follows the latest session: true for the seeded
 * admin, false for the other user.
 */
package co.eltemex.ui.feature.profile.settings

import account.AccountRepository
import androidx.lifecycle.SavedStateHandle
import co.eltemex.ui.feature.StubApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.ChromecastController
import unnamed.AuthRemoteSource
import unnamed.DeviceInfo
import unnamed.DeviceInfoWrapper

/** The settings screen's club-admin entries follow the signed-in user (stub server). */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    private fun isClubAdminShown(): Any? {
        val graph = app.graph
        val account = AccountRepository(graph.provider37.get() as AuthRemoteSource, app.session, DeviceInfoWrapper(graph.provider11.get() as DeviceInfo))
        // No waiting happens here: the state is read right after construction.
        return SettingsViewModel(SavedStateHandle(), app.session, graph.provider25.get() as ChromecastController, account).clubAdminState.value
    }

    @Test
    fun onlyAClubAdminSeesTheAdminEntries() {
        app.signIn("ada@example.com", "password1")
        assertEquals(true, isClubAdminShown())
        app.signIn("ben@example.com", "password2")
        assertEquals(false, isClubAdminShown())
    }
}
