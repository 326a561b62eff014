/*
 * Composes the about screen with the graph's remote-config holder provided through
 * AppLocals.LocalConfigValues, after faking the installed version name and the terms URL default.
 * It checks the version text, taps "Terms of use" and reads the ACTION_VIEW intent the activity
 * started. It then fires the Back icon's click and checks that the recording navigator saw "up".
 */
package unnamed

import android.content.Intent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The about screen as `AppHelpers.renderWithContext` composes it. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    private val app = StubApp()

    @After
    fun stop() {
        // RemoteConfig.DEFAULTS is static and outlives the test, so the terms URL set below is
        // removed before the next test runs.
        RemoteConfig.DEFAULTS.clear()
        app.stop()
    }

    @Test
    fun theAboutScreenShowsTheVersionAndOpensTheTermsInTheBrowser() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "4.2.0"
        RemoteConfig.DEFAULTS["terms_of_use_url"] = "https://legal.example/terms-2"
        val config = app.graph.lazyProvider.get() as RemoteConfigHolder
        val navigator = SettingsScreensTest.RecordingNavigator()
        // The factory throws for any view-model class, so the screen must compose without asking
        // for one.
        val host = ScreenHost({ c, _ -> error("no view model for $c") }) {
            val actions = AboutActions(LocalContext.current, navigator)
            CompositionLocalProvider(AppLocals.LocalConfigValues provides config) { Support.ObserveContext(null, actions) }
        }
        assertTrue("Version 4.2.0" in host.texts())
        host.click("Terms of use")
        val opened = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://legal.example/terms-2", opened.dataString)
        // The Back node carries only a content description, and its click action sits on an
        // ancestor. The next line walks up the parents to the first node with OnClick and invokes
        // that action directly.
        val back = host.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
        generateSequence(back) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("up"), navigator.routes)
    }
}
