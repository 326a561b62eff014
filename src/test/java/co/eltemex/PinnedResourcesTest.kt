package co.eltemex

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.mediarouter.app.MediaRouteButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Ids that the code writes as numbers resolve to resources of the type their callers need. */
@RunWith(RobolectricTestRunner::class)
class PinnedResourcesTest {
    @Test
    fun numericIdsResolve() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // LoadingState.genericErrorMessage: context.getString(2131951967)
        assertEquals("Something went wrong. Please try again.", activity.getString(2131951967))
        // VideoPlayerHelpers: context.getDrawable(2131231299)
        assertNotNull(activity.getDrawable(2131231299))
        // DrawerMenuAdapter: inflate(2131558473, ...) gives media3's settings row
        val row = LayoutInflater.from(activity).inflate(2131558473, FrameLayout(activity), false)
        assertTrue(row.findViewById<TextView>(androidx.media3.ui.R.id.exo_main_text) != null)
        // VideoPlayerHelpers: the views it looks up in a new PlayerView
        val player = PlayerView(activity)
        assertTrue(player.findViewById<FrameLayout>(2131362105) != null)
        assertTrue(player.findViewById<ProgressBar>(2131362100) != null)
        assertTrue(player.findViewById<PlayerControlView>(2131362106) != null)
        assertTrue(player.findViewById<DefaultTimeBar>(2131362132) != null)
        assertTrue(player.findViewById<MediaRouteButton>(2131362103) != null)
    }
}
