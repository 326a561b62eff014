/*
 * Builds ServiceModule afresh for each test on the Robolectric application, with the stub server
 * started first, then checks its providers and its auth flow. Signing in calls the account remote
 * source and stores the returned token and user in the session manager; the live service's calls
 * carry that token afterwards. When the server forgets the session, the client's 401 must clear
 * the cached user, the auth token and the access token. That clearing runs on the main looper,
 * which the test pumps by hand.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import stubserver.StubServer

/** The app's DI graph (ServiceModule) as the app builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ServiceGraphTest {
    private val server = StubServer()
    private lateinit var graph: ServiceModule

    @Before
    fun start() {
        server.start()
        graph = ServiceModule(ServiceConfig(RuntimeEnvironment.getApplication(), 0), ScopeFactoryImpl(2))
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Getters rather than vals: each read goes through the provider, so these can be declared
     * before graph is assigned in start.
     */
    private val session get() = graph.provider6.get() as AuthSessionManager
    private val live get() = graph.provider3.get() as LiveService

    /** Signs in as AuthenticationUseCase does: the account call, then the session keeps the token. */
    private suspend fun signIn() {
        val login = (graph.provider37.get() as AuthRemoteSource).signIn("ada@example.com", "password1")
        session.saveEncryptedUser(login.token, login.user)
    }

    @Test
    fun everyProviderBuildsItsObject() {
        val providers = ServiceModule::class.java.fields.filter { it.type == f26::class.java }
        // Reflection counts every public field typed f26, so adding or removing a provider in
        // ServiceModule changes this count of 50 and fails here first.
        assertEquals(50, providers.size)
        providers.forEach { assertNotNull(it.name, (it.get(graph) as f26).get()) }
        assertEquals(graph.provider12.get(), AnalyticsEvents.aggregator)
    }

    @Test
    fun theMainApiClientSendsTheSessionToken() = runBlocking<Unit> {
        // Before sign-in the profile call carries no token and the server refuses it with an HTTP
        // error.
        assertThrows(HttpException::class.java) { runBlocking { live.getProfilePage() } }
        signIn()
        assertEquals("ada@example.com", live.getProfilePage().email)
    }

    @Test
    fun aRefusedTokenEndsTheSession() {
        runBlocking {
            signIn()
            live.logout("device-1") // the server forgets the session
            assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { live.getProfilePage() } }.code())
        }
        // The logout runs on the main thread; it is over when the cached user is gone too.
        val users = graph.provider1.get() as TokenStore
        val deadline = System.currentTimeMillis() + 5000
        // Pumps the main looper until the cached user is gone or 5000 ms pass; the assertion after
        // turns a timeout into a failure.
        while (runBlocking { users.getUser() } != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(runBlocking { users.getUser() })
        assertNull(runBlocking { (graph.provider7.get() as UserStore).authToken.first() })
        assertNull(runBlocking { session.getAccessToken() })
    }
}
