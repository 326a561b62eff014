package unnamed

import android.view.View
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubHosts
import java.util.concurrent.CopyOnWriteArrayList

/** The live match m1's producer panel: a club admin's tap goes over the match socket to every viewer; a player has no panel. */
@RunWith(RobolectricTestRunner::class)
class ProducerPanelTest {
    private val app = StubApp()
    private var viewer: WebSocket? = null

    @After
    fun stop() {
        viewer?.close(1000, null)
        app.stop()
    }

    private fun open(): ScreenHost {
        val (host, _) = openMatchDetails(app, "m1")
        waitFor { (host.root as View).requestLayout(); host.texts().contains("LIVE") }
        return host
    }

    @Test
    fun anAdminsScoreTapReachesEveryViewer() {
        app.signIn("ada@example.com", "password1") // a club admin of m1's club: the match permits the producer panel
        val match = app.server.data.matches.getValue("m1")
        val heard = CopyOnWriteArrayList<String>()
        viewer = OkHttpClient().newWebSocket(Request.Builder().url(System.getProperty(StubHosts.PROPERTY) + "socket/production?version=v2&id=m1").build(),
            object : WebSocketListener() { override fun onMessage(webSocket: WebSocket, text: String) { heard += text } })
        val host = open()
        waitFor { (host.root as View).requestLayout(); host.texts().contains("Score changed") }
        val before = match.homeScore to match.awayScore
        host.click("Score changed") // the own team (m1: home) scores
        val after = before.first + 1 to before.second
        waitFor { match.homeScore to match.awayScore == after && heard.any { it.contains("\"home\":${after.first}") } }
        assertEquals(after, match.homeScore to match.awayScore)
        assertTrue(heard.any { it.contains("score_changed") && it.contains("\"home\":${after.first}") }) // the other viewer's socket
        waitFor { (host.root as View).requestLayout(); host.texts().contains("${after.first} - ${after.second}") }
        assertTrue(host.texts().toString(), host.texts().contains("${after.first} - ${after.second}")) // the producer's own screen
    }

    @Test
    fun aPlayerHasNoPanel() {
        app.signIn("ben@example.com", "password2") // a member of the team, not an admin: not permitted
        val host = open()
        assertTrue(host.texts().toString(), host.texts().contains("LIVE"))
        assertFalse(host.texts().contains("Score changed"))
    }
}
