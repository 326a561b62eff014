/*
 * Each test gets a fresh StubApp, signs in a seeded user, and opens ProfileViewModel through open,
 * which waits out the loading state. One test checks the page fields and that the member count is
 * copied onto the session's user. Another clears the server's sessions so the profile call is
 * refused, then expects the already known user to stay shown and the stored sign-in to be wiped.
 * capitalizeWords is checked without the server.
 */
package co.eltemex.ui.feature.profile

import androidx.lifecycle.SavedStateHandle
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile tab through its view model, the session and the profile repository, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    private fun open(): ProfileViewModel {
        val viewModel = ProfileViewModel(SavedStateHandle(), app.session, app.graph.createService())
        // open returns once isLoading is false, or after waitFor's 15 s.
        waitFor { !viewModel.viewState.value.isLoading }
        return viewModel
    }

    @Test
    fun loadsTheSignedInUsersPage() {
        app.signIn("ada@example.com", "password1")
        val state = open().viewState.value
        assertEquals("Ada Admin", state.name)
        // The initials of "Ada Admin".
        assertEquals("AA", state.displayName)
        assertEquals("ada@example.com", state.email)
        assertTrue(state.isClubAdmin)
        assertEquals(1, state.clubMemberCount)
        assertEquals(1, app.session.currentUser()?.profile?.clubMemberCount) // kept with the session
    }

    @Test
    fun aRefusedPageStopsLoadingKeepsTheUserShownAndSignsOut() {
        app.signIn("cleo@example.com", "password3")
        // With the server's sessions gone, the stored token is refused.
        app.server.data.sessions.clear()
        val state = open().viewState.value
        assertFalse(state.isLoading)
        assertEquals("Cleo Fan", state.name)
        assertFalse(state.isClubAdmin)
        assertTrue(app.waitForSignOut()) // the 401's logout
    }

    @Test
    fun initialsSkipEmptyWords() {
        // Leading, trailing and doubled spaces give no empty words, so no extra initial appears.
        assertEquals("RB", ProfileViewModel.capitalizeWords(" red blue "))
        assertEquals("RB", ProfileViewModel.capitalizeWords("red  blue"))
    }
}
