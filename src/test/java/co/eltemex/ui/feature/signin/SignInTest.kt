/*
 * Runs its own StubServer instead of StubApp and clears the stored session before each test. A
 * local waitFor only idles the main looper, for up to 5 s. submit builds a SignInViewModel around
 * a preset form in the saved state, calls submit, and waits until loading ends. The tests cover
 * four cases: a sign-in, with DataStateViewModel moving from SIGNED_OUT to SIGNED_IN; a wrong
 * password showing the server's first error; a sign-up that succeeds once and is refused for the
 * same email; and an invalid email that never reaches the server.
 */
package co.eltemex.ui.feature.signin

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import co.eltemex.live.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signin.SignInViewState
import stubserver.StubServer
import unnamed.ApiError
import unnamed.ApiSuccess
import unnamed.AuthRemoteSource
import unnamed.AuthSessionManager
import unnamed.AuthenticationUseCase
import unnamed.DataStateViewModel
import unnamed.LoadState2
import unnamed.ServiceModule
import unnamed.SessionStore
import unnamed.SignUpRequest

/** Sign-in through the app's view model and use case, from the app's graph, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = StubServer()
    private lateinit var graph: ServiceModule

    @Before
    fun start() {
        server.start()
        graph = (RuntimeEnvironment.getApplication() as App).generatedComponent() as ServiceModule
        // Without this, a token kept by an earlier test would start the user signed in.
        runBlocking { session.clearSessionData() } // the stored token outlives a test's app
    }

    @After
    fun stop() {
        server.stop()
    }

    private val session get() = graph.provider6.get() as AuthSessionManager

    private fun submit(email: String, password: String): SignInViewState {
        val useCase = AuthenticationUseCase(graph.provider37.get() as AuthRemoteSource, graph.provider6.get() as SessionStore, graph.createService())
        // The form goes in under VIEW_STATE_HANDLE, where the view model starts from it, so submit
        // needs no typed input.
        val form = SignInViewState(false, false, email, password, null)
        val viewModel = SignInViewModel(SavedStateHandle(mapOf("VIEW_STATE_HANDLE" to form)), useCase)
        viewModel.submit()
        val state = { viewModel.viewState.value as SignInViewState }
        // If loading never ends, waitFor stops after 5 s and the still-loading state is returned.
        waitFor { !state().isLoading }
        return state()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        // Unlike StubApp.waitFor, this neither advances the looper's clock nor sleeps, so it only
        // runs tasks that are already due.
        while (!condition() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signingInOpensTheSession() {
        val activityState = DataStateViewModel(session, graph.createService())
        // Collecting keeps the state flow active, so its value updates while the main looper runs.
        CoroutineScope(Dispatchers.Main).launch { activityState.state.collect {} }
        // LOADING comes before the session is read. With the session cleared, the first settled
        // value must be SIGNED_OUT.
        waitFor { activityState.state.value != LoadState2.LOADING }
        assertEquals(LoadState2.SIGNED_OUT, activityState.state.value)

        val state = submit("ada@example.com", "password1")
        assertTrue(state.isSignedIn)
        assertNull(state.error)
        assertEquals("ada@example.com", session.getCurrentUser()?.email)
        assertNotNull(runBlocking { session.getAccessToken() })
        // The activity's state learns of the sign-in from the session rather than from the form,
        // so it is waited for separately.
        waitFor { activityState.state.value == LoadState2.SIGNED_IN }
        assertEquals(LoadState2.SIGNED_IN, activityState.state.value)
    }

    @Test
    fun aRefusedSignInShowsTheServersFirstError() {
        val state = submit("ada@example.com", "wrong-password")
        assertFalse(state.isSignedIn)
        assertEquals("Unable to log in with provided credentials.", state.error)
        assertNull(runBlocking { session.getAccessToken() })
    }

    @Test
    fun signingUpOpensTheSessionOnceForAnEmail() {
        val useCase = AuthenticationUseCase(graph.provider37.get() as AuthRemoteSource, graph.provider6.get() as SessionStore, graph.createService())
        val request = SignUpRequest("Dora", "Diaz", "dora@example.com", "password4")
        // The cast fails the test if sign-up returns anything but ApiSuccess.
        val created = runBlocking { useCase.signUp(request) } as ApiSuccess
        assertEquals("dora@example.com", created.data?.email)
        // Sign-up alone makes the new user the current one, with no separate sign-in.
        assertEquals(created.data, session.getCurrentUser())
        // A second sign-up with the same email returns ApiError carrying the server's message.
        val again = runBlocking { useCase.signUp(request) } as ApiError
        assertEquals("A user with that email already exists.", again.error.message)
    }

    @Test
    fun anInvalidFormSendsNothing() {
        // "not-an-email" is not a valid address, yet submit must still end loading without signing
        // in.
        val state = submit("not-an-email", "password1")
        assertFalse(state.isSignedIn)
        assertNull(state.error) // the server would have refused it
    }
}
