/*
 * signIn composes gz7.o in a ScreenHost whose factory builds a SignInViewModel from the graph. It
 * types the email and password into the labelled fields and clicks the button. It then waits until
 * the third callback sets signedIn or a text starting with "Unable" is shown. The tests then check
 * either that the session holds the user, or that the server's message is shown and no token was
 * stored.
 */
package co.eltemex.ui.feature.signin

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsTracker
import unnamed.AuthRemoteSource
import unnamed.AuthenticationUseCase
import unnamed.SessionStore
import unnamed.gz7

/** The sign-in screen (gz7.o) with the view model its activity's factory makes (case 16), against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private lateinit var app: StubApp
    /**
     * Only the callback passed to gz7.o sets this; each test's new instance starts it at false.
     */
    private var signedIn = false

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    private fun signIn(password: String): ScreenHost {
        val graph = app.graph
        // The factory ignores the requested class and builds a SignInViewModel with the graph's
        // analytics tracker and the handle the activity creates.
        val host = ScreenHost({ _, handle ->
            SignInViewModel(handle, AuthenticationUseCase(graph.provider37.get() as AuthRemoteSource, graph.provider6.get() as SessionStore,
                graph.createService(), graph.provider45.get() as AnalyticsTracker))
        }) { gz7.o({}, {}, { signedIn = true }, null) }
        // type walks up from the label's node to the first ancestor that accepts text.
        host.type("Email", "ada@example.com")
        host.type("Password", password)
        // the title says "Sign in" too: the button is the last node that shows it
        val label = host.nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Sign in" } == true }
        // Walks up from the label to the first ancestor with a click action, since the text node
        // itself may not take clicks.
        generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // Either outcome ends the wait, and each test asserts which one happened. After 15 s the
        // wait also ends, with neither.
        StubApp.waitFor { signedIn || host.texts().any { it.startsWith("Unable") } }
        return host
    }

    @Test
    fun signingInOpensTheSessionAndLeaves() {
        signIn("password1")
        assertTrue(signedIn)
        assertEquals("ada@example.com", app.session.getCurrentUser()?.email)
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        val host = signIn("password9")
        // The list of shown texts is the failure message, so a miss prints what the screen showed.
        assertTrue(host.texts().toString(), "Unable to log in with provided credentials." in host.texts())
        assertFalse(signedIn)
        assertNull(runBlocking { app.session.getAccessToken() })
    }
}
