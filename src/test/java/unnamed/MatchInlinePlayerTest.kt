/*
 * Robolectric tests of the match details' inline media3 player, played against the stub server's
 * videos. open keeps the MatchDetailsViewModel and StreamViewModel from the factory callback and
 * waits until a PlayerView in the window's view tree is playing. It then records the new position
 * of every seek into seeks through a Player.Listener, and the tests compare those positions with
 * timeline items' times. A WebSocket a test opens is closed with the normal closure code 1000
 * before the stub app stops.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import co.eltemex.live.R
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubHosts

/** The match details' own inline player (ComposableHost: MatchInlinePlayer.Card) against the stub's videos. */
@RunWith(RobolectricTestRunner::class)
class MatchInlinePlayerTest {
    private val app = StubApp()
    private lateinit var nav: NavHostController
    private lateinit var model: MatchDetailsViewModel
    private lateinit var panel: StreamViewModel
    private var viewer: WebSocket? = null
    /**
     * Written from the player listener and read by the waits; a copy-on-write list lets readers
     * iterate while entries are added.
     */
    private val seeks = CopyOnWriteArrayList<Long>()

    @After
    fun stop() {
        viewer?.close(1000, null)
        app.stop()
    }

    /** The match's screen, once its inline player plays; the player's seeks are kept in [seeks]. */
    private fun open(match: String): Pair<ScreenHost, PlayerView> {
        val (host, controller) = openMatchDetails(app, match) { if (it is MatchDetailsViewModel) model = it; if (it is StreamViewModel) panel = it }
        nav = controller
        // A lambda, so each call searches the view tree again, since the PlayerView appears only
        // after composition.
        val view = { playerIn(host.activity.window.decorView) }
        // host.idle on each poll advances compose and the main looper until the player reports
        // that it is playing.
        waitFor { host.idle(); view()?.player?.isPlaying == true }
        view()!!.player!!.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                // Only seek discontinuities are kept, with the new position in milliseconds.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks += new.positionMs
            }
        })
        return host to view()!!
    }

    @Test
    fun theScreenPlaysTheStubsVideoAndAPickedEventPlaysFromItsTime() {
        val (host, view) = open("m2")
        // The player's media item must point at the stub's video for m2.
        assertEquals(app.server.videoUrl("m2"), view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        host.click(host.activity.getString(R.string.match_events_label))
        waitFor { host.idle(); (model.stateFlow.value.timelineState as? TimelineLoaded)?.items?.isNotEmpty() == true }
        val item = (model.stateFlow.value.timelineState as TimelineLoaded).items.first()
        // requestLayout on each poll lets the events tab's cards reach the semantics tree.
        waitFor { (host.root as View).requestLayout(); "${item.minutesPlayed}'" in host.texts() }
        host.click("${item.minutesPlayed}'")
        // recordingTime is in seconds, so the seek is expected at recordingTime * 1000 ms, for
        // example 95 s at 95000.
        waitFor { host.idle(); item.recordingTime * 1000L in seeks } // PlayerStateCoroutine 4 (the 1 s clip then ends)
        assertTrue(seeks.toString(), item.recordingTime * 1000L in seeks)
        // the player's position (s) reached MatchEventHandler: the producer panel's and the playlists' position
        waitFor { host.idle(); panel.currentPosition.state!!.value == item.recordingTime.toLong() && model.timelineController.position == item.recordingTime }
        assertEquals(item.recordingTime, model.timelineController.position)
    }

    @Test
    fun theStoredLiveBannersShowOverThePlayer() { // ClubOverlayContent mode 1 over the card
        // The preferences come from the app graph, and the banners are saved before the screen
        // opens so that the screen reads them.
        val preferences = app.graph.provider1.get() as DataStorePreferencesRepository
        val top = app.server.videoUrl("banner-top") // any image URL: the node's description is what shows
        // runBlocking waits for the save to finish before the screen is opened.
        kotlinx.coroutines.runBlocking { preferences.saveLiveBanners(co.eltemex.domain.models.ui.LiveBanners(top, null)) }
        val (host, _) = open("m2")
        fun described(text: String) = host.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
        // The banner is detected by its content description, not by its image.
        waitFor { (host.root as View).requestLayout(); described("top right corner overlay") }
        assertTrue(described("top right corner overlay"))
        assertTrue(!described("leaderboard overlay")) // no bottom banner stored
    }

    @Test
    fun aLoadedRecordingsStartIsPrefetchedIntoTheVideoCache() {
        // Builds the view model directly, without opening a screen.
        val model = MatchDetailsViewModelTest.build(app, SavedStateHandle(mapOf("playStreamId" to "m2")))
        model.loadStream() // MatchStateUpdater 7: PlayerStateCoroutine 21
        val url = app.server.videoUrl("m2")
        // Counts the bytes of the URL cached from position 0 with an unset length, meaning to its
        // end; 0 when there is no shared cache.
        val cached = { MediaDataSourceProvider.sharedCache?.getCachedBytes(url, 0, C.LENGTH_UNSET.toLong()) ?: 0L }
        // Waits both for cached bytes and for the URL to leave inFlight, so the count is final.
        waitFor { cached() > 0 && url !in PrefetchRegistry.inFlight }
        // The cached bytes must equal the size of the raw video file the stub serves.
        assertEquals(File("src/main/res/raw/muted_loop_video.mp4").length(), cached())
    }

    @Test
    fun onTheLiveMatchTheProducersScoreCarriesThePlayersPositionAndTheLiveButtonSeeksToTheLiveEdge() {
        app.signIn("ada@example.com", "password1") // a club admin of m1's club: the producer panel shows
        val heard = CopyOnWriteArrayList<String>()
        // The listener collects every text message on m1's production socket, so the actions the
        // producer panel sends can be checked.
        viewer = OkHttpClient().newWebSocket(Request.Builder().url(System.getProperty(StubHosts.PROPERTY) + "socket/production?version=v2&id=m1").build(),
            object : WebSocketListener() { override fun onMessage(webSocket: WebSocket, text: String) { heard += text } })
        val (host, view) = open("m1")
        val player = view.player!!
        player.seekTo(42_000) // the time bar moved: the player reports its position to the screen
        // The panel's position is in seconds: a seek to 42000 ms shows as 42.
        waitFor { host.idle(); panel.currentPosition.state!!.value == 42L }
        waitFor { (host.root as View).requestLayout(); host.texts().contains("Score changed") }
        host.click("Score changed")
        // The socket must carry a score_changed message with stream_time 42.
        waitFor { heard.any { it.contains("score_changed") && it.contains("\"stream_time\":42") } }

        view.findViewById<View>(R.id.player_live_button)!!.performClick() // PlayerStateContinuation 1
        // At least two seeks: the manual one to 42 s and the live button's.
        waitFor { host.idle(); seeks.size >= 2 }
        assertEquals(0L, seeks.last()) // the clip's default position: its live edge
        // The position moved back from 42 s.
        assertTrue(player.currentPosition < 42_000)
    }

    /**
     * Depth-first search that returns the first PlayerView found, or null.
     */
    private fun playerIn(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerIn(view.getChildAt(it)) }
        else -> null
    }
}
