/*
 * Opens the full-screen video destination by its navigation route and follows the PlaybackBridge
 * session that the pu2 model exposes as tracking. open keeps the pu2 instance the view-model
 * factory creates, waits until that model is ready, and checks that the session carries the asset
 * and session ids from the route. The test then plays the player, expects one reported view with a
 * running timer, and pops the back stack to check that the timer is cleared.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import co.eltemex.featurevideoplayer.fullscreen.FullScreenPlayerViewModel
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The full-screen player's video session (PlaybackTracker on pu2's player), opened by its route (stub server). */
@RunWith(RobolectricTestRunner::class)
class FullScreenVideoTrackingTest {
    private lateinit var app: StubApp
    /**
     * Set by the factory when navigation first asks for pu2, and null until then.
     */
    private var model: pu2? = null

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    private fun open(started: Boolean): Triple<ScreenHost, NavHostController, PlaybackBridge> {
        val scheduler = app.graph.provider34.get() as MatchScheduler
        val (host, nav) = hostDestination(FullScreenVideoScreenDestination.INSTANCE, { scope, composer -> FullScreenVideoScreenDestination.INSTANCE.Content(scope, composer, 0) }, { c, handle -> if (c == pu2::class.java) pu2(handle, scheduler).also { model = it } else if (c == ge8::class.java) ge8() else if (c == VideoSink::class.java || c == FullScreenPlayerViewModel::class.java) ScopedModuleHolder(app.graph, null, handle).create(c) else bg4() })
        // The route's arguments supply the asset id "m2" and the session id "session-1", which the
        // assertion below compares with the session; started decides whether playback is already
        // marked as begun.
        nav.navigate(FullScreenVideoScreenDestination.createRoute("m2", 0, started, "session-1", 12, false).route)
        // Only once the captured model passes this check is tracking read through !!.
        waitFor { model?.h?.value is vu2 }
        host.idle()
        val session = model!!.tracking!!
        assertEquals("m2" to "session-1", session.assetId to session.sessionId)
        return Triple(host, nav, session)
    }

    @Test
    fun playingReportsTheViewOnceAndLeavingStopsItsTimer() {
        val (host, nav, session) = open(started = false)
        // With started false, nothing is reported before playback.
        assertFalse(session.reported)
        val player = playerViewIn(host.activity.window.decorView).player!!
        player.play()
        // Both the report flag and the timer are waited on together, because they may not become
        // true in the same idle pass.
        waitFor { session.reported && session.timer != null }
        assertTrue(session.reported)
        // Leaving the destination must stop the session's timer, which shows up as a null timer
        // after idling.
        nav.popBackStack()
        host.idle()
        assertNull(session.timer)
    }

    /**
     * Throws instead of returning null; runCatching skips children without a PlayerView, and
     * firstNotNullOf throws when no child contains one.
     */
    private fun playerViewIn(view: View): PlayerView = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { playerViewIn(view.getChildAt(it)) }.getOrNull() }
        else -> error("no PlayerView")
    }
}
