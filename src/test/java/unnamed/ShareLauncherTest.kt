/*
 * Shares a link through ShareLauncher from a plain activity and reads the chooser intent that
 * Robolectric captured. The chooser must carry the share title from resources. Its wrapped send
 * intent must carry the link as text and the stream's team names as subject.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import co.eltemex.domain.models.ui.Stream
import co.eltemex.live.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sharing a match as `AppHelpers.shareMatchedStream` does. */
@RunWith(RobolectricTestRunner::class)
class ShareLauncherTest {
    @Test
    fun sharingAMatchOffersItsLinkAndTitleInTheChooser() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val stream = Stream.mock(id = "m1")
        val link = "https://live.matchvideo.example/matches/m1"
        ShareLauncher.shareUrl(activity, Uri.parse(link), activity.getString(R.string.share_match), ShareCallback(4, activity, stream))
        // The launcher starts an activity instead of returning an intent, so the shadow's next
        // started activity is the chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share match", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Mock Hometeam vs Mock Awayteam", send.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
