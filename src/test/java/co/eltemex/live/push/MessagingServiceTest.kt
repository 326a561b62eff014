/*
 * Signs in through StubApp, then asks the Firebase SDK to deliver a new token and starts the
 * service with the intent it returns, as a real delivery would. The registration arrives from
 * another thread, so the server's pushTokens map is read under a lock on server.data. The first
 * value of the token's pair must be the signed-in user's id.
 */
package co.eltemex.live.push

import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A new push token, handed to the manifest's messaging service, is registered for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    @Test
    fun aNewTokenReachesTheServerForTheSignedInUser() {
        app.signIn("ben@example.com", "password2")
        val intent = FirebaseMessaging.deliverNewToken(RuntimeEnvironment.getApplication(), "token-1")
        assertNotNull("the manifest declares the messaging service", intent)
        Robolectric.buildService(VeoFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        // waitFor runs the main looper for up to 15 s, until the token's entry appears.
        waitFor { synchronized(app.server.data) { app.server.data.pushTokens["token-1"] } != null }
        assertEquals("u2", synchronized(app.server.data) { app.server.data.pushTokens["token-1"]?.first })
    }
}
