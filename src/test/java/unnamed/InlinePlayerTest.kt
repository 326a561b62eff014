/*
 * Composes MatchInlinePlayer.Card in a ScreenHostActivity for match m2's stream served by StubApp,
 * and drives its Media3 player. open makes ScreenHostActivity build every view model through
 * ScopedModuleHolder, provides the Chromecast controller as a composition local, and waits until
 * the player is playing. The tests cover the first frames and controls, the activity lifecycle
 * stopping and restarting the player, and the sound toggle being written to DataStore. Because
 * Robolectric's main looper is paused, idle is called after every action so posted work runs.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import co.eltemex.domain.models.ui.HoursAndMinutes
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.StreamStatus
import co.eltemex.domain.models.values.BroadcastStatus
import co.eltemex.ui.feature.ScreenHostActivity
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The match details' inline player (MatchInlinePlayer.Card: AnimationComposeUtils' card over VideoPlayerHelpers.VideoPlayerScreen) on the stub's video of m2. */
@RunWith(RobolectricTestRunner::class)
class InlinePlayerTest {
    /**
     * The app is created with the test instance; controller is set only in open, so stop depends
     * on every test having called open.
     */
    private val app = StubApp()
    private lateinit var controller: ActivityController<ScreenHostActivity>

    @After
    fun stop() {
        // The activity is torn down before the app is stopped, so the card's player is released
        // while the graph still exists.
        controller.pause().stop().destroy() // the card leaves: its player is released
        app.stop()
    }

    /** The card over m2's stream (its view model VideoSink as case 19 builds it), once its player plays. */
    private fun open(): PlayerView {
        val stream = PlayStream(
            "m2", StreamStatus.Recording.INSTANCE, "Lakeside Academy", "c1", "Eltemex FC", "ELT", null, "t1", "First team", "FIRST",
            "Rivals", "RIV", true, HoursAndMinutes(), "2024-05-01", 2, 1, null, app.server.videoUrl("m2"), null, false,
        )
        // This is set before the activity is built, because the activity reads the builder when
        // view models are requested.
        ScreenHostActivity.build = { c, handle -> ScopedModuleHolder(app.graph, null, handle).create(c) }
        controller = Robolectric.buildActivity(ScreenHostActivity::class.java).setup()
        val cast = app.graph.provider25.get() as repository.ChromecastController
        controller.get().setContent {
            // The card reads the cast controller from LocalChromecastController, so it is supplied
            // from the graph here.
            CompositionLocalProvider(AppLocals.LocalChromecastController provides cast) {
                MatchInlinePlayer.Card(stream, BroadcastStatus.values().first(), false, InitialEvents, InitialTimeline) {}
            }
        }
        val view = { playerIn(controller.get().window.decorView) }
        // Each check drains the main looper first, because the player's preparation and the
        // composition both post work to it.
        waitFor { idle(); view()?.player?.isPlaying == true }
        return view()!!
    }

    @Test
    fun theCardPlaysTheStubsVideoWithItsControls() {
        val view = open()
        val player = view.player!!
        assertEquals(Player.STATE_READY, player.playbackState)
        assertEquals(app.server.videoUrl("m2"), player.currentMediaItem!!.localConfiguration!!.uri.toString())
        view.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause)!!.performClick() // the controls' play/pause
        idle()
        assertFalse(player.playWhenReady)
    }

    @Test
    fun thePlayerStopsWithTheScreenAndResumesWithIt() {
        val player = open().player!!
        // Pausing the activity must stop the player and return it to STATE_IDLE, not just pause
        // it; resuming must prepare it again with playWhenReady true.
        controller.pause()
        idle()
        assertEquals(Player.STATE_IDLE, player.playbackState)
        controller.resume()
        idle()
        assertTrue(player.playWhenReady)
        assertTrue(player.playbackState != Player.STATE_IDLE)
    }

    @Test
    fun theSoundToggleIsKeptInThePreferences() {
        val view = open()
        // The expected value is read back from the player after the click instead of being
        // assumed, so the test holds whichever state the toggle starts in.
        view.findViewById<View>(co.eltemex.live.R.id.player_sound_toggle)!!.performClick()
        idle()
        val on = view.player!!.volume == 1f
        val preferences = app.graph.provider1.get() as DataStorePreferencesRepository
        // Reads the raw DataStore entry under playerVolumeOnKey afresh on each call; the result is
        // null until something has been written.
        val stored = { kotlinx.coroutines.runBlocking { preferences.dataStore.data.first()[DataStorePreferencesRepository.playerVolumeOnKey] } }
        waitFor { idle(); stored() == on }
        assertEquals(on, stored())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun playerIn(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerIn(view.getChildAt(it)) }
        else -> null
    }
}
