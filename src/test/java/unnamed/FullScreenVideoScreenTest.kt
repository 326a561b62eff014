/*
 * Opens FullScreenVideoScreenDestination in a nav host whose factory builds pu2 from the graph's
 * MatchScheduler and takes VideoSink and FullScreenPlayerViewModel from a ScopedModuleHolder. The
 * factory keeps the pu2 and the FullScreenPlayerViewModel it makes in model and states, so tests
 * can poll them after navigating to a route from createRoute. The tests then find the PlayerView
 * in the window and read the Media3 player's item, position and seeks, or follow castState as the
 * graph's CastViewModel changes. The last test composes ProvideViewModel on a plain ScreenHost,
 * where no route arguments exist.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import co.eltemex.domain.models.values.CastViewState
import co.eltemex.featurevideoplayer.fullscreen.FullScreenPlayerViewModel
import co.eltemex.live.R
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import com.ramcosta.composedestinations.result.EmptyResultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubHosts

/** The full-screen player's destination, opened by its route in a nav host (stub server). */
@RunWith(RobolectricTestRunner::class)
class FullScreenVideoScreenTest {
    private lateinit var app: StubApp
    /**
     * Set by the factory when the destination asks for pu2, and null until then.
     */
    private var model: pu2? = null
    private var states: FullScreenPlayerViewModel? = null

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /**
     * A fresh host per test. Any class the when does not name gets a bg4.
     */
    private fun host(): Pair<ScreenHost, NavHostController> {
        val scheduler = app.graph.provider34.get() as MatchScheduler
        return hostDestination(FullScreenVideoScreenDestination.INSTANCE, { scope, composer -> FullScreenVideoScreenDestination.INSTANCE.Content(scope, composer, 0) }) { c, handle ->
            when (c) {
                pu2::class.java -> pu2(handle, scheduler).also { model = it }
                ge8::class.java -> ge8()
                VideoSink::class.java -> ScopedModuleHolder(app.graph, null, handle).create(c)
                FullScreenPlayerViewModel::class.java -> ScopedModuleHolder(app.graph, null, handle).create(c).also { states = it as FullScreenPlayerViewModel }
                else -> bg4()
            }
        }
    }

    @Test
    fun theRoutesMatchPlaysItsVideoFromThePosition() {
        val (host, nav) = host()
        // Route for m2 starting at 500 ms. The expected video URL is the stub host property
        // followed by video/m2.mp4.
        nav.navigate(FullScreenVideoScreenDestination.createRoute("m2", 500, true, "session-1", 12, false).route)
        // The player is looked up only after the model's h holds a vu2.
        waitFor { model?.h?.value is vu2 }
        host.idle()
        val player = playerViewIn(host.activity.window.decorView).player!!
        assertEquals(System.getProperty(StubHosts.PROPERTY) + "video/m2.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.currentPosition.toString(), player.currentPosition >= 500L) // from the position on (it may have played on)
        assertTrue(host.texts().toString(), "Lakeside Academy vs Riverside FC U19" in host.texts())
    }

    @Test
    fun skippingToAnEventMovesTheVideoThere() {
        val (host, nav) = host()
        nav.navigate(FullScreenVideoScreenDestination.createRoute("m2", 0, false, "session-1", 0, false).route) // paused at the start
        waitFor { model?.h?.value is vu2 && states != null }
        host.idle()
        val player = playerViewIn(host.activity.window.decorView).player!!
        val seeks = CopyOnWriteArrayList<Long>()
        // Only discontinuities with the SEEK reason are kept, so the list holds exactly the seek
        // targets.
        player.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks += new.positionMs
            }
        })
        // An event position of 3 s must give one seek to 3000 ms. skipToEventState must then hold
        // LongValue2(3), and model.i's positionMs must be 3000.
        states!!.skipToEvent(object : TimedEmitter { override fun position() = 3L }) // CaseLambda 10: the event's time (s)
        // Each poll idles the host, so main-looper work can run until the 3000 ms seek appears.
        waitFor { host.idle(); 3000L in seeks } // PlayerStateCoroutine 18 (the 1 s clip then ends)
        assertEquals(LongValue2(3L), states!!.skipToEventState.value)
        assertEquals(listOf(3000L), seeks)
        assertEquals(3000L, model!!.i.value.positionMs) // its callback kept the resume point
    }

    @Test
    fun theScreensCastStateFollowsTheAppsCastController() {
        val (host, nav) = host()
        nav.navigate(FullScreenVideoScreenDestination.createRoute("m2", 0, true, "session-1", 0, false).route)
        waitFor { states != null }
        host.idle()
        // Reads castState afresh on each call, so the poll below sees later values.
        val location = { (states!!.castState.value as CastViewState).playbackLocation }
        assertEquals(CastViewState.PlaybackLocation.LOCAL, location())
        (app.graph.provider25.get() as CastViewModel).setPlaybackLocation(CastViewState.PlaybackLocation.REMOTE)
        waitFor { location() == CastViewState.PlaybackLocation.REMOTE }
        assertEquals(CastViewState.PlaybackLocation.REMOTE, location())
    }

    @Test
    fun withoutAStreamIdThePlayerShowsItsError() {
        val navigator = recordingNavigator(mutableListOf())
        val back = EmptyResultBackNavigator<Int>()
        // The handle carries no route arguments, so pu2 finds no playStreamId. Its h becomes su2
        // with the missing-argument message checked below, and the screen must show player_error.
        val host = ScreenHost({ c, handle -> if (c == pu2::class.java) pu2(handle, app.graph.provider34.get() as MatchScheduler).also { model = it } else if (c == ge8::class.java) ge8() else if (c == VideoSink::class.java || c == FullScreenPlayerViewModel::class.java) ScopedModuleHolder(app.graph, null, handle).create(c) else bg4() }) {
            ViewModelComposables.ProvideViewModel(navigator, back, null, null)
        }
        waitFor { model?.h?.value is su2 }
        assertEquals("'playStreamId' argument is mandatory, but was not present!", (model!!.h.value as su2).error.message)
        host.idle()
        assertTrue(host.texts().toString(), host.activity.getString(R.string.player_error) in host.texts())
    }

    /**
     * Same search as in AppUtilsScreensTest. runCatching turns the error from a subtree without a
     * PlayerView into null, and the search moves on to the next child.
     */
    private fun playerViewIn(view: View): PlayerView = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { playerViewIn(view.getChildAt(it)) }.getOrNull() }
        else -> error("no PlayerView")
    }
}
