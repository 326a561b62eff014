/*
 * Robolectric tests that drive casting end to end. Each test signs in on the StubApp and resets
 * MediaRouter's global singleton so that a new router serves the test. It then loads the cast
 * context through CastCleanupTask with the graph's CastViewModel and waits for the
 * CastDeviceProvider's route to appear. The route is then selected, either directly or through the
 * match screen's MediaRouteButton dialog, and the test checks that the session carries the
 * prepared stream and that the view model reports remote playback. The session ends when the
 * default route is selected or the activity is destroyed, and idle() drains the main looper after
 * each step.
 */
package co.eltemex.core_ui.cast

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.mediarouter.media.MediaRouter
import co.eltemex.core_ui.R
import co.eltemex.data.models.api.veolive.models.toStream
import co.eltemex.domain.models.values.CastViewState
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import co.eltemex.ui.main.MainComposeActivity
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastDeviceProvider
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.ListView
import androidx.compose.ui.node.RootForTest
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleRegistry
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.internal.NavControllerImpl
import unnamed.CastCleanupTask
import unnamed.CastContextHelper
import unnamed.CastViewModel
import unnamed.StreamRepository

/**
 * Casting from the app's start: the main screen hosts the mini controller; choosing the stand-in device's route (as the cast button's dialog
 * does) starts a session, the session listener sends the prepared match to it, and the mini
 * controller shows.
 */
@RunWith(RobolectricTestRunner::class)
class CastTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own stub app, and stop()
     * tears it down afterward.
     */
    private val app = StubApp()

    @After
    fun stop() = app.stop()

    @Test
    fun choosingTheDeviceSendsTheMatchAndShowsTheMiniController() {
        app.signIn("ada@example.com", "password1")
        // the router outlives an earlier test's application (whose receivers Robolectric dropped): a new one
        MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        // The test holds the view model taken from the graph so it can read castViewState once the
        // route is chosen.
        val cast = app.graph.provider25.get() as CastViewModel
        // Robolectric's device has no Play services, so the activity's start skips the cast context
        // (castUnavailable); this is its next step, the cast context's load (as an earlier start left it)
        runBlocking { CastCleanupTask(CastContextHelper.create(RuntimeEnvironment.getApplication(), Executors.newSingleThreadExecutor()), cast, null, 0).invoke(this) }
        // Routes are discovered only after the cast context loads, so the test polls until the
        // device is listed; selecting earlier would hit a null route.
        waitFor { route() != null }
        val activity = Robolectric.buildActivity(MainComposeActivity::class.java).setup().get()
        // The first admin stream from the stub server, mapped to the domain Stream, is the one the
        // session is later expected to receive.
        val stream = runBlocking { (app.graph.provider2.get() as StreamRepository).adminStreams(false, null) }.streams.first().toStream()
        runBlocking { cast.loadMedia(stream) }
        // Draining the main looper runs the work posted by the activity setup and loadMedia before
        // the fragments are looked up.
        idle()
        // the main screen hosts the mini controller: its bar is gone while no session runs
        val bar = (activity.supportFragmentManager.findFragmentById(R.id.chromecast_mini_controller_container) as ChromecastMiniControllerFragment)
            .childFragmentManager.fragments.filterIsInstance<MiniControllerFragment>().single().requireView() as TextView
        assertEquals(View.GONE, bar.visibility)
        // visibilityState changes only after a layout pass, not when the bar's visibility flips,
        // which is why the later checks call layout() first.
        assertEquals(false, ChromecastMiniControllerFragment.visibilityState.value)

        // Selecting the route directly has the same effect as picking it in the cast button's
        // dialog: a session starts on that device.
        route()!!.select()
        idle()

        // The !! calls make the test fail at once if selecting the route started no session or
        // loaded no request.
        val session = CastContext.getSharedInstance()!!.sessionManager.currentCastSession!!
        val media = session.remoteMediaClient.loadedRequest!!.mediaInfo
        // The content id must be the stream's video URL, or empty when the stream has none, and
        // the custom data must contain the stream id.
        assertEquals(stream.videoUrl.orEmpty(), media.contentId)
        assertTrue(media.customData, stream.id in media.customData)
        assertEquals(CastViewState.PlaybackLocation.REMOTE, (cast.castViewState.value as CastViewState).playbackLocation)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("Casting to ${CastDeviceProvider.DEVICE_NAME}", bar.text.toString())
        layout(activity) // the frame that lays out the bar
        assertEquals(true, ChromecastMiniControllerFragment.visibilityState.value)

        // Selecting the default route ends the cast session, so the bar hides again and
        // visibilityState returns to false after a layout.
        MediaRouter.getInstance(activity).defaultRoute.select()
        idle()
        assertNull(CastContext.getSharedInstance()!!.sessionManager.currentCastSession)
        assertEquals(View.GONE, bar.visibility)
        layout(activity)
        assertEquals(false, ChromecastMiniControllerFragment.visibilityState.value)
    }

    @Test
    fun theMatchScreensCastButtonStartsASessionOnTheChosenDevice() {
        app.signIn("ada@example.com", "password1")
        MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        val activity = Robolectric.buildActivity(MainComposeActivity::class.java).setup().get()
        val cast = app.graph.provider25.get() as CastViewModel
        // as the activity's start goes on where Play services are found: cast is available and its context loads
        cast.castUnavailable.value = false
        // Unlike the first test, this one creates the cast context with the activity rather than
        // the application.
        runBlocking { CastCleanupTask(CastContextHelper.create(activity, Executors.newSingleThreadExecutor()), cast, null, 0).invoke(this) }
        waitFor { route() != null }
        // Finds the activity's navigation controller by reading the lifecycle's private observer
        // map and scanning each observer's fields for a NavControllerImpl; the first observer that
        // has one is used.
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(activity.lifecycle) as Iterable<*>
        val nav = observers.map { (it as Map.Entry<*, *>).key!! }.firstNotNullOf { o ->
            o.javaClass.declaredFields.firstOrNull { it.type == NavControllerImpl::class.java }?.apply { isAccessible = true }?.get(o)
        } as NavControllerImpl
        // Opens the details screen for match m2; the loaded request's custom data is later checked
        // for that id.
        nav.navController.navigate("match_details_screen/m2")
        // Searches the view tree depth first for the first MediaRouteButton and returns null while
        // none exists.
        fun button(v: View): MediaRouteButton? = v as? MediaRouteButton ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        // The button appears only once composition settles, so each poll drains the looper before
        // it searches.
        waitFor { idle(); button(activity.window.decorView) != null }

        button(activity.window.decorView)!!.performClick()
        idle()
        // Clicking the button shows the route chooser as a DialogFragment; single() fails if none
        // or several are shown.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog()
        val list = dialog.findViewById<ListView>(androidx.mediarouter.R.id.mr_chooser_list)!!
        // Finds the list position whose route name is the device's; first() throws if the device
        // is not listed.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MediaRouter.RouteInfo).name == CastDeviceProvider.DEVICE_NAME }
        list.performItemClick(list, position, list.adapter.getItemId(position))
        idle()

        assertEquals(CastViewState.PlaybackLocation.REMOTE, (cast.castViewState.value as CastViewState).playbackLocation)
        val session = CastContext.getSharedInstance()!!.sessionManager.currentCastSession!!
        assertTrue(session.isConnected())
        assertTrue(session.remoteMediaClient.loadedRequest!!.mediaInfo.customData, "m2" in session.remoteMediaClient.loadedRequest!!.mediaInfo.customData)
        MediaRouter.getInstance(activity).defaultRoute.select() // the session ends (the cast context outlives the test)
        idle()
    }

    @Test
    fun aSessionStartedAfterAPauseIsHeardAndEndsWithTheScreen() {
        app.signIn("ada@example.com", "password1")
        MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        val controller = Robolectric.buildActivity(MainComposeActivity::class.java).setup()
        val cast = app.graph.provider25.get() as CastViewModel
        // as the activity's start goes on where Play services are found: the view model observes it and the cast context loads
        controller.get().lifecycle.addObserver(cast)
        runBlocking { CastCleanupTask(CastContextHelper.create(controller.get(), Executors.newSingleThreadExecutor()), cast, null, 0).invoke(this) }
        waitFor { route() != null }
        // The pause and resume come before selection, so the test checks that a session started
        // after them is still heard.
        controller.pause().resume()
        route()!!.select()
        idle()
        assertEquals(CastViewState.PlaybackLocation.REMOTE, (cast.castViewState.value as CastViewState).playbackLocation)
        // Destroying the activity should end the session, and the end is reported asynchronously,
        // so the test polls for it.
        controller.pause().stop().destroy()
        waitFor { CastContext.getSharedInstance()!!.sessionManager.currentCastSession == null }
        assertNull(CastContext.getSharedInstance()!!.sessionManager.currentCastSession)
    }

    /**
     * Looks the device's route up by name on every call, so it returns null until discovery adds
     * the route.
     */
    private fun route() = MediaRouter.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).routes.firstOrNull { it.name == CastDeviceProvider.DEVICE_NAME }

    private fun layout(activity: MainComposeActivity) {
        // Finds the first Compose root in the view tree and forces a measure and layout pass,
        // which is what updates visibilityState.
        fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        root(activity.window.decorView)!!.measureAndLayoutForTest()
    }

    /**
     * Runs the tasks queued on Robolectric's main looper so that posted callbacks take effect
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
