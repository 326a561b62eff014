/*
 * Starts MainComposeActivity, while signed in, with an ACTION_VIEW intent for a match URL. It then
 * checks that the root nav controller's current entry is the match-details destination with
 * playStreamId m2. The availability check is replaced by one returning 0, and stop restores it
 * because MultiCaseAvailabilityDefaults.instance is static state. The nav controller is found by
 * reflection among the activity lifecycle's observers.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import co.eltemex.ui.main.MainComposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app started by a match's link opens that match (the launch intent's deep link, MultiCaseSuspendLambda 24). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val app = StubApp()

    /**
     * Captured before the test replaces it, so stop can put the original back.
     */
    private val playServices = MultiCaseAvailabilityDefaults.instance

    @After
    fun stop() {
        MultiCaseAvailabilityDefaults.instance = playServices
        app.stop()
    }

    @Test
    fun aMatchsLinkOpensItsMatch() {
        app.signIn("ben@example.com", "password2")
        // Robolectric's device has no Play services, which the launch check (MultiCaseSuspendLambda 24) asks for
        MultiCaseAvailabilityDefaults.instance = object : Availability { override fun check(minVersion: Int, context: android.content.Context) = 0 }
        // setClass aims the intent at MainComposeActivity itself. The m2 at the end of the path is
        // the id the test expects in the arguments.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://live.matchvideo.example/en/matches/m2"))
            .setClass(RuntimeEnvironment.getApplication(), MainComposeActivity::class.java)
        val activity = Robolectric.buildActivity(MainComposeActivity::class.java, link).setup().get()
        val nav = { navController(activity).currentBackStackEntry }
        // Each poll idles the main looper, so navigation posted by the launch can run. Polling
        // stops once an entry carries playStreamId.
        waitFor { shadowOf(Looper.getMainLooper()).idle(); nav()?.arguments?.getString("playStreamId") != null }
        assertEquals(MatchDetailsDestination.INSTANCE.route, nav()?.destination?.route)
        assertEquals("m2", nav()?.arguments?.getString("playStreamId"))
    }

    /** The root nav host's controller (as MainComposeActivityTest finds it). */
    private fun navController(activity: ComponentActivity): NavController {
        // observerMap is private to LifecycleRegistry. Each observer is scanned for a field of
        // type NavControllerImpl, and firstNotNullOf takes the first one found or throws if no
        // observer has one.
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(activity.lifecycle) as Iterable<*>
        val impl = observers.map { (it as Map.Entry<*, *>).key!! }.firstNotNullOf { observer ->
            observer.javaClass.declaredFields.firstOrNull { it.type == NavControllerImpl::class.java }?.apply { isAccessible = true }?.get(observer)
        }
        return (impl as NavControllerImpl).navController
    }
}
