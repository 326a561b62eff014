/*
 * Runs AppUpdateChecker over a CustomAppUpdateManagerImpl built on Play's FakeAppUpdateManager.
 * The fake is wrapped by delegation, so startUpdateFlow only records the requested update type and
 * returns a preset activity result. The version minimum reaches the manager through
 * RemoteConfig.DEFAULTS and the graph's config holder, and the installed version code comes from
 * Robolectric's package manager shadow. Each check runs to completion and then drains the main
 * looper, so the recorded types are in place before the asserts read them.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import co.eltemex.data.utils.CustomAppUpdateManagerImpl
import co.eltemex.ui.feature.StubApp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main activity's update check on Play's fake update manager, with the graph's remote config. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateCheckerTest {
    private val app = StubApp()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
    private val play = FakeAppUpdateManager(activity)

    /** Play's fake, whose update flow ends with [result]; the flows started are kept in [started]. */
    private val updates = object : AppUpdateManager by play {
        var result = Activity.RESULT_OK
        val started = mutableListOf<Int>()

        // Keeps options.appUpdateType(), 0 for flexible and 1 for immediate, and completes at once
        // with result, so no update UI runs and the checker sees either an accepted or a cancelled
        // flow.
        override fun startUpdateFlow(info: AppUpdateInfo, activity: Activity, options: AppUpdateOptions): Task<Int> {
            started += options.appUpdateType()
            return Tasks.forResult(result)
        }
    }
    private val manager = CustomAppUpdateManagerImpl(activity, app.graph.lazyProvider.get() as RemoteConfigHolder, updates)

    @After
    fun stop() {
        RemoteConfig.DEFAULTS.clear()
        app.stop()
    }

    /**
     * runBlocking waits for the suspend check, and idling the main looper then runs whatever it
     * posted before the asserts.
     */
    private fun check() {
        runBlocking { AppUpdateChecker(manager).check() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anUpdatePlayOffersNoTypeOfStartsOnlyBelowTheMinimumVersion() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = 40
        play.setUpdateAvailable(50, 2) // neither flexible (0) nor immediate (1)
        play.setUpdatePriority(3)
        RemoteConfig.DEFAULTS["android_app_version_code_minimum"] = "40"
        check()
        assertEquals(listOf<Int>(), updates.started)
        // Installed 40 against a minimum of 40 starts nothing. A minimum of 41 puts the installed
        // code below it, and one flexible flow (0) starts.
        RemoteConfig.DEFAULTS["android_app_version_code_minimum"] = "41"
        check()
        assertEquals(listOf(0), updates.started)
    }

    @Test
    fun aDeclinedFlexibleUpdateIsNotOfferedAgainUnlessItBecomesImmediate() {
        play.setUpdateAvailable(51)
        play.setUpdatePriority(3)
        // A cancelled flexible flow for version 51 leaves the FLEXIBLE_UPDATE_DECLINED_version_51
        // flag, and the next check starts no flow. After the priority rises to 5 with an OK
        // result, an immediate flow (1) follows, giving [0, 1].
        updates.result = Activity.RESULT_CANCELED
        check()
        assertEquals(listOf(0), updates.started)
        assertTrue(manager.isDeclined("FLEXIBLE_UPDATE_DECLINED_version_51"))
        check()
        assertEquals(listOf(0), updates.started)
        play.setUpdatePriority(5)
        updates.result = Activity.RESULT_OK
        check()
        assertEquals(listOf(0, 1), updates.started)
    }
}
