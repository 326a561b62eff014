package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import co.eltemex.ui.main.MainComposeActivity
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

/** The match details' inline player (VideoPlayerHelpers.VideoPlayerScreen), opened through the app's navigation. */
@RunWith(RobolectricTestRunner::class)
class InlinePlayerTest {
    private val app = StubApp()

    @After
    fun stop() = app.stop()

    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainComposeActivity>

    /** m2's details, signed in, once their inline player plays. */
    private fun open(): PlayerView {
        app.signIn("ben@example.com", "password2")
        controller = Robolectric.buildActivity(MainComposeActivity::class.java).setup()
        val activity = controller.get()
        idle()
        navController(activity).navigate("match_details_screen/m2")
        waitFor { idle(); playerIn(activity.window.decorView)?.player?.isPlaying == true }
        return playerIn(activity.window.decorView)!!
    }

    @Test
    fun theMatchDetailsPlayTheStubsVideoWithItsControls() {
        val view = open()
        val player = view.player!!
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(player.isPlaying)
        assertEquals(app.server.videoUrl("m2"), player.currentMediaItem!!.localConfiguration!!.uri.toString())
        view.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause)!!.performClick() // the controls' play/pause
        idle()
        assertFalse(player.playWhenReady)
    }

    @Test
    fun thePlayerStopsWithTheScreenAndResumesWithIt() {
        val player = open().player!!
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
        view.findViewById<View>(co.eltemex.live.R.id.player_sound_toggle)!!.performClick()
        idle()
        val on = view.player!!.volume == 1f
        val preferences = app.graph.provider1.get() as DataStorePreferencesRepository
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

    /** The root nav host's controller (as MainComposeActivityTest finds it). */
    private fun navController(activity: ComponentActivity): NavController {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(activity.lifecycle) as Iterable<*>
        val impl = observers.map { (it as Map.Entry<*, *>).key!! }.firstNotNullOf { observer ->
            observer.javaClass.declaredFields.firstOrNull { it.type == NavControllerImpl::class.java }?.apply { isAccessible = true }?.get(observer)
        }
        return (impl as NavControllerImpl).navController
    }
}
