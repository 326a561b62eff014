/*
 * Renders the support screen with a ZendeskController provided through the composition local; the
 * view-model factory throws, since this screen asks for none. Tapping FAQ must start Zendesk's
 * HelpCenterActivity with exactly one label.
 */
package unnamed

import androidx.compose.runtime.CompositionLocalProvider
import co.eltemex.ui.feature.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.support.guide.HelpCenterActivity

/** The support screen with the app's Zendesk controller, provided as the main activity provides it. */
@RunWith(RobolectricTestRunner::class)
class SupportContentTest {
    @Test
    fun theFaqOpensTheHelpCenter() {
        val navigator = SettingsScreensTest.RecordingNavigator()
        val host = ScreenHost({ c, _ -> error("no view model for $c") }) {
            CompositionLocalProvider(AppLocals.LocalZendeskController provides ZendeskController()) { SupportContent.render(navigator) }
        }
        assertTrue(host.texts().contains("Support"))
        host.click("FAQ")
        // Robolectric records the started activity instead of launching it, so its intent can be
        // read here.
        val started = shadowOf(host.activity).nextStartedActivity
        assertEquals(HelpCenterActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("Liveapp"), started.getStringArrayExtra("zendesk.labels")!!.toList())
    }
}
