/*
 * Drives the full-screen game screen's player through a real composition over a local video file,
 * covering the sound setting, stored live banners, play/pause and the LIVE button. Each test calls
 * open, which puts a PlayStream into a pu2 model's saved state, composes AppUtils.GameScreen
 * inside a ScreenHost and runs the first composition. playerIn then walks the activity's view tree
 * to reach the PlayerView and its Media3 player. A ScreenHost opened later in the same test is
 * built from the same StubApp graph, so anything one screen stores is seen by the next.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.Timeline
import androidx.media3.ui.PlayerView
import co.eltemex.domain.models.ui.HoursAndMinutes
import co.eltemex.domain.models.ui.LiveBanners
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.StreamStatus
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's view model (VideoSink) in the full-screen player: the sound setting, the stored live banners, the live edge. */
@RunWith(RobolectricTestRunner::class)
class FullScreenVideoSinkTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /**
     * The clip path is relative to the test's working directory and becomes a file URI, so
     * playback needs no network. The factory returns ge8 for its own class, builds VideoSink from
     * the app graph with the screen's handle, and returns a bg4 for any other requested class.
     */
    private fun open(status: StreamStatus = StreamStatus.Recording.INSTANCE): ScreenHost {
        val clip = File("src/main/res/raw/muted_loop_video.mp4").absoluteFile.toURI().toString()
        val stream = PlayStream(
            "s1", status, "Eltemex FC - Rivals", "c1", "Eltemex FC", "ELT", null, "t1", "First team", "FIRST",
            "Rivals", "RIV", true, HoursAndMinutes(), "2024-05-01", 2, 1, null, clip, null, false,
        )
        val model = pu2(SavedStateHandle(mapOf("playStream" to stream)), app.graph.provider34.get() as MatchScheduler)
        val host = ScreenHost({ c, handle -> if (c == ge8::class.java) ge8() else if (c == VideoSink::class.java) ScopedModuleHolder(app.graph, null, handle).create(c) else bg4() }) {
            AppUtils.GameScreen(WindowInsets(0, 0, 0, 0), Modifier, model, null, null, {}, currentComposer, 0)
        }
        // Idling here runs the first composition, so callers can search the view tree for the
        // player as soon as open returns.
        host.idle()
        return host
    }

    /**
     * Searches depth-first in child order and returns the first PlayerView found, or null if there
     * is none; the tests turn a null into a failure through !!.
     */
    private fun playerIn(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theSoundSettingSurvivesARestart() {
        val first = open()
        waitFor { "Sound on" in first.texts() }
        // The screen starts muted and offers "Sound on"; the first check waits for that label
        // before reading the volume.
        assertEquals(0f, playerIn(first.activity.window.decorView)!!.player!!.volume)
        first.click("Sound on")
        waitFor { "Sound off" in first.texts() }
        // A second screen over the same app must start with sound on (volume 1 and the "Sound off"
        // label), which shows the toggle was stored and not held only in the first screen.
        val second = open()
        waitFor { "Sound off" in second.texts() }
        assertEquals(1f, playerIn(second.activity.window.decorView)!!.player!!.volume)
    }

    @Test
    fun aStoredBannerShowsOverThePlayer() {
        val preferences = app.graph.provider1.get() as DataStorePreferencesRepository
        // runBlocking stores both banner URLs before the screen is opened, so the screen finds
        // them when it starts.
        runBlocking { preferences.saveLiveBanners(LiveBanners("https://example.com/top.png", "https://example.com/bottom.png")) }
        val host = open()
        // The count is taken again on each call, so waitFor sees nodes that appear after later
        // compositions; one banner is expected for each stored URL.
        val banners = { host.nodes().count { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Sponsor banner") == true } }
        waitFor { banners() == 2 }
        assertEquals(2, banners())
    }

    @Test
    fun thePlayPauseControlPausesAndResumesThePlayer() {
        val host = open()
        val view = playerIn(host.activity.window.decorView)!!
        val player = view.player!!
        // Waiting for playback first means the first click pauses and the second one resumes.
        waitFor { player.isPlaying }
        val button = view.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause)!!
        button.performClick()
        host.idle()
        // playWhenReady reflects the request at once, while isPlaying also depends on buffering
        // state.
        assertEquals(false, player.playWhenReady)
        button.performClick()
        host.idle()
        assertEquals(true, player.playWhenReady)
    }

    @Test
    fun theLiveButtonSeeksToTheLiveEdge() {
        val host = open(StreamStatus.Live.INSTANCE)
        val player = playerIn(host.activity.window.decorView)!!.player!!
        waitFor { player.currentMediaItem != null }
        player.pause() // a paused player: no running clock moves the positions read below
        player.seekTo(500)
        host.idle()
        assertEquals(500L, player.currentPosition)
        host.click("LIVE")
        // The edge is read afresh on each call as the default position of the current timeline
        // window, which is the position the LIVE button is expected to seek to.
        val edge = { player.currentTimeline.getWindow(player.currentMediaItemIndex, Timeline.Window()).defaultPositionMs }
        waitFor { player.currentPosition == edge() }
        // An edge below 500 ms shows that the click moved the player rather than leaving it where
        // the manual seek put it.
        assertTrue(edge() < 500L)
        assertEquals(edge(), player.currentPosition)
    }
}
