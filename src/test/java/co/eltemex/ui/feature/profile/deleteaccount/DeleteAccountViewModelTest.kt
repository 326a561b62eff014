/*
 * requestDelete builds an AccountRepository and a DeleteAccountViewModel from the graph and the
 * session, sends one Unit on deleteRequests, and waits until the state reports deleted or error.
 * After a success, the test checks the sign-out, the missing token, the user's removal from the
 * server, and that the same credentials no longer sign in. The refusal test clears the server's
 * sessions first, so the delete is refused and the user stays.
 */
package co.eltemex.ui.feature.profile.deleteaccount

import account.AccountRepository
import androidx.lifecycle.SavedStateHandle
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import deleteaccount.DeleteAccountViewState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiError
import unnamed.AuthRemoteSource
import unnamed.AuthenticationUseCase
import unnamed.DeviceInfo
import unnamed.DeviceInfoWrapper
import unnamed.SignInRequest

/** Deleting the account through the screen's view model (a confirmed delete request) and the account repository (stub server). */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    private fun requestDelete(): DeleteAccountViewState {
        val graph = app.graph
        val account = AccountRepository(graph.provider37.get() as AuthRemoteSource, app.session, DeviceInfoWrapper(graph.provider11.get() as DeviceInfo))
        val viewModel = DeleteAccountViewModel(SavedStateHandle(), null, app.session, account)
        // The cast runs on every call, so each read sees the current value.
        val state = { viewModel.viewState.value as DeleteAccountViewState }
        viewModel.deleteRequests.trySend(Unit)
        // waitFor gives up after 15 s, so a state that never settles is returned as it is and
        // shown by the assertion.
        waitFor { state().isDeleted || state().isError }
        return state()
    }

    @Test
    fun aDeleteRequestDeletesTheAccountAndSignsOut() {
        app.signIn("ben@example.com", "password2")
        assertEquals(DeleteAccountViewState(false, true, false), requestDelete())
        assertTrue(app.waitForSignOut())
        assertNull(runBlocking { app.session.getAccessToken() })
        // u2 is the id the stub server gives this seeded user.
        assertTrue("u2" !in app.server.data.users)
        val useCase = AuthenticationUseCase(app.graph.provider37.get() as AuthRemoteSource, app.session, app.graph.createService())
        // Signing in again with the deleted user's credentials must end in ApiError.
        assertTrue(runBlocking { useCase.signIn(SignInRequest("ben@example.com", "password2")) } is ApiError)
    }

    @Test
    fun aRefusedDeletionShowsTheErrorAndKeepsTheAccount() {
        app.signIn("ben@example.com", "password2")
        app.server.data.sessions.clear()
        assertEquals(DeleteAccountViewState(false, false, true), requestDelete())
        assertTrue("u2" in app.server.data.users)
        assertTrue(app.waitForSignOut()) // the 401's logout
    }
}
