/*
 * Composes the sign-up screen on a ScreenHost whose factory builds a SignUpViewModel from the
 * graph's auth source, session store and service. The test fills the form and taps "Sign up". Once
 * the screen's second callback has run, it checks that the session's current user and the stub
 * server's users both hold the new account.
 */
package co.eltemex.ui.feature.signup

import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthRemoteSource
import unnamed.AuthenticationUseCase
import unnamed.SessionStore
import unnamed.eo8

/** The sign-up screen (eo8.j) with the view model its activity's factory makes (case 17), against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SignUpScreenTest {
    private val app = StubApp()

    @After
    fun stop() = app.stop()

    @Test
    fun signingUpOpensANewAccount() {
        // Only the second lambda handed to eo8.j sets this, and StubApp.waitFor polls it, so the
        // test waits until that callback has run.
        var signedUp = false
        val graph = app.graph
        val host = ScreenHost({ _, handle ->
            SignUpViewModel(handle, AuthenticationUseCase(graph.provider37.get() as AuthRemoteSource, graph.provider6.get() as SessionStore, graph.createService()))
        }) { eo8.j({}, { signedUp = true }, null) }
        host.type("First name", "Dora")
        host.type("Last name", "Diaz")
        host.type("Email", "dora@example.com")
        host.type("Password", "password4")
        host.click("Sign up")
        StubApp.waitFor { signedUp }
        assertTrue(signedUp)
        // The typed email must be the session's signed-in user, not only a row on the server.
        assertEquals("dora@example.com", app.session.getCurrentUser()?.email)
        assertTrue(app.server.data.users.values.any { it.email == "dora@example.com" && it.firstName == "Dora" })
    }
}
