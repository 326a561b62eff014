package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.eltemex.live.R
import co.eltemex.ui.feature.ScreenHostActivity
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The countdown before a match starts (CountdownContent kind 0, as the match screen shows it). Its
 * spinner animates for as long as it shows, so frames run only as the test advances the main
 * looper's clock (a paused Choreographer), never until idle.
 */
@RunWith(RobolectricTestRunner::class)
class CountdownTest {
    private val app = StubApp()
    private lateinit var controller: ActivityController<ScreenHostActivity>
    private val frameDelay = ShadowChoreographer.getFrameDelay()

    @After
    fun stop() {
        controller.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
        ShadowChoreographer.setFrameDelay(frameDelay) // the Choreographer as the next tests expect it
        app.stop()
    }

    @Test
    fun aMatchYetToStartCountsDownToItsStartEachSecond() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val start = System.currentTimeMillis() + 3_605_000 // one hour and five seconds away
        controller = Robolectric.buildActivity(ScreenHostActivity::class.java).setup()
        controller.get().setContent { matchCountdown(start) }
        fun texts(): List<String> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val root = (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            return all(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        }
        val startsIn = controller.get().getString(R.string.countdown_starts_in)
        waitFor { startsIn in texts() && texts().any { it.startsWith("01:00:0") } }
        assertTrue(texts().toString(), startsIn in texts() && controller.get().getString(R.string.countdown_remaining) in texts())
        val first = texts().first { it.startsWith("01:00:0") }
        waitFor { first !in texts() } // the next second: TimeoutSelector ticks (ContinuationFunction 11)
        assertTrue(texts().toString(), texts().any { it.startsWith("01:00:0") || it.startsWith("00:59:5") })
    }
}
