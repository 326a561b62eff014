/*
 * Composes the app's swipe panel in a bare ComponentActivity, driven by a Material3
 * SwipeToDismissBoxState. The panel's sizes and positions are captured with onGloballyPositioned
 * and read after the main looper is idled. The first test moves the state with snapTo and checks
 * that the content slides one row width. The second sends real touch events through the root view
 * and checks that a drag released past the halfway point settles at the end anchor.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The swipe panel composed on the real Compose runtime: a background row behind a sliding row. */
@RunWith(RobolectricTestRunner::class)
class SwipePanelTest {
    @Test
    fun composesBothRowsAndSlidesTheContentToItsAnchor() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Arguments: the initial value, a density, a confirmValueChange that accepts every change,
        // and a positional threshold of half the total distance.
        val boxState = SwipeToDismissBoxState(SwipeToDismissBoxValue.Settled, Density(1f), { true }, { it / 2 })
        val state = SwipePanelState(boxState)
        var backgroundSize = IntSize.Zero
        var contentSize = IntSize.Zero
        // -1 shows the content was never positioned.
        var contentX = -1f
        val background: @Composable RowScope.() -> Unit = {
            Box(Modifier.fillMaxSize().onGloballyPositioned { backgroundSize = it.size })
        }
        val content: @Composable RowScope.() -> Unit = {
            Box(Modifier.size(120.dp, 40.dp).onGloballyPositioned {
                contentSize = it.size
                contentX = it.positionInRoot().x
            })
        }
        // the Compose compiler makes each composable lambda a ComposableLambda
        val start = background as ComposableLambda
        val end = content as ComposableLambda
        activity.setContent {
            ComposeLifecycleHost.swipePanel(state, start, Modifier, true, true, true, end, currentComposer, 0)
        }
        // Idling runs the first composition and layout, so the onGloballyPositioned callbacks have
        // fired before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertNotEquals(IntSize.Zero, contentSize)
        // the background row matches the box, which the content row sizes
        assertEquals(contentSize, backgroundSize)
        // Settled leaves the content at x 0.
        assertEquals(0f, contentX)

        // start to end is one row width to the right (left to right layout)
        runBlocking { boxState.snapTo(SwipeToDismissBoxValue.StartToEnd) }
        shadowOf(Looper.getMainLooper()).idle()
        // The end anchor is the row width, whatever pixel size 120.dp measures to.
        assertEquals(contentSize.width.toFloat(), contentX)
        assertEquals(SwipeToDismissBoxValue.StartToEnd, boxState.currentValue)
    }

    @Test
    fun dragPastHalfTheRowSettlesAtTheEnd() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val boxState = SwipeToDismissBoxState(SwipeToDismissBoxValue.Settled, Density(1f), { true }, { it / 2 })
        var width = 0
        val content: @Composable RowScope.() -> Unit = {
            Box(Modifier.size(200.dp, 40.dp).onGloballyPositioned { width = it.size.width })
        }
        val background: @Composable RowScope.() -> Unit = {}
        activity.setContent {
            ComposeLifecycleHost.swipePanel(
                SwipePanelState(boxState), background as ComposableLambda, Modifier, true, true, true,
                content as ComposableLambda, currentComposer, 0,
            )
        }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // The view under android.R.id.content receives touches the way the app's root would.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        var time = SystemClock.uptimeMillis()
        // Each event advances its timestamp and the looper by 16 ms, about one frame, so the drag
        // has a velocity and frames to animate.
        fun touch(action: Int, x: Float) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 20f, 0))
            time += 16
            looper.idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, 10f)
        // The drag covers 150 from x 10 to 160; on a row 200 wide that passes the half-width
        // threshold of 100 but stops short of the end anchor.
        for (x in 20..160 step 10) touch(MotionEvent.ACTION_MOVE, x.toFloat())
        touch(MotionEvent.ACTION_UP, 160f)
        // Two seconds of idling let the settle animation finish before the offset is read.
        looper.idleFor(Duration.ofSeconds(2))
        // released short of the anchor, the row settles on it
        assertEquals(width.toFloat(), boxState.requireOffset())
        assertEquals(SwipeToDismissBoxValue.StartToEnd, boxState.currentValue)
    }
}
