/*
 * Drives the main activity under Robolectric by pushing install statuses into its update manager's
 * channel and checking the texts the Compose tree then shows. texts() finds the Compose root under
 * the decor view, idles the main looper, and collects the Text of every semantics node. Each
 * status change is followed by a wait for an expected string before the assertions run.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.eltemex.live.R
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import co.eltemex.ui.main.MainComposeActivity
import com.google.android.play.core.install.model.InstallStatus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update under way in the activity's root: the first commit's banner (LoadingState.periodTitle) by install status. */
@RunWith(RobolectricTestRunner::class)
class UpdateBannerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own StubApp, which stop()
     * shuts down afterwards.
     */
    private val app = StubApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aDownloadedUpdateShowsItsBannerAndAFailedOneItsOwn() {
        app.signIn("ben@example.com", "password2")
        val activity = Robolectric.buildActivity(MainComposeActivity::class.java).setup().get()
        // Depth-first search that checks a view before its children, taking children in index
        // order; it returns the first ViewRootForTest found, or null.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun texts(): List<String> {
            // Idling the looper first lets queued work run, so the texts match the latest status.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
            // With no Compose root the list is empty, so waitFor keeps polling. A node with
            // several text parts gives one entry, joined with ", ".
            return root(activity.window.decorView)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        }
        activity.appUpdateManager.channel.value = InstallStatus.DOWNLOADED
        waitFor { activity.getString(R.string.update_downloaded_detail) in texts() }
        // The message calls texts() again, so a failure shows the texts on screen at that moment.
        assertTrue(texts().toString(), texts().containsAll(listOf(activity.getString(R.string.update_downloaded_title), activity.getString(R.string.update_downloaded_detail))))
        activity.appUpdateManager.channel.value = InstallStatus.FAILED
        waitFor { activity.getString(R.string.update_failed_title) in texts() }
        assertTrue(texts().toString(), activity.getString(R.string.update_failed_title) in texts())
    }
}
