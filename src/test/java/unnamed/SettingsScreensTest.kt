/*
 * Hosts the settings, appearance, delete-account, terms and privacy screens in ScreenHost, with
 * view models from build, and drives them through their semantics nodes. RecordingNavigator
 * receives navigation and keeps each route opened in order, with navigateUp noted as "up".
 * Appearance is checked both in the stored theme preference and in AppCompat's default night mode.
 * Delete account is checked against the stub server's users. The web pages are checked through
 * Robolectric's WebView shadow. Remote config defaults are cleared after each test because one
 * test sets a terms URL in them.
 */
package unnamed

import account.AccountRepository
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import co.eltemex.ui.feature.profile.deleteaccount.DeleteAccountViewModel
import co.eltemex.ui.feature.profile.settings.SettingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.RouteOrDirection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ChromecastController

/** The settings screens against the app's graph and the stub server. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private lateinit var app: StubApp
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty route list.
     */
    private val navigator = RecordingNavigator()

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() {
        // DEFAULTS is reached through the class rather than the test instance, so the terms URL
        // set below would otherwise still be there for later tests.
        RemoteConfig.DEFAULTS.clear()
        app.stop()
    }

    /** Builds the view models as DependencyFactory2's cases 6 and 15 do. */
    private fun build(c: Class<*>, handle: SavedStateHandle): ViewModel {
        // Each call builds a fresh AccountRepository from the auth remote source, the app's
        // session and the device info; whichever view model is asked for gets it.
        val graph = app.graph
        val account = AccountRepository(graph.provider37.get() as AuthRemoteSource, app.session, DeviceInfoWrapper(graph.provider11.get() as DeviceInfo))
        return when (c) {
            SettingsViewModel::class.java -> SettingsViewModel(handle, app.session, graph.provider25.get() as ChromecastController, account)
            DeleteAccountViewModel::class.java -> DeleteAccountViewModel(handle, null, app.session, account)
            else -> error("no view model for $c")
        }
    }

    @Test
    fun settingsShowsTheEntriesAndOpensTheirRoutes() {
        app.signIn("ada@example.com", "password1")
        val host = ScreenHost(::build) { SettingsContent.render(navigator, null, null) }
        assertTrue(host.texts().containsAll(listOf("Appearance", "Account", "Club settings", "Terms of use", "Delete account")))
        host.click("Appearance")
        host.click("Terms of use")
        // Only the two tapped entries are recorded, in tap order.
        assertEquals(listOf("appearance_screen", "main_terms_screen"), navigator.routes)
    }

    @Test
    fun appearanceStoresTheChosenModeAndTheAppAppliesIt() {
        val preferences = app.graph.provider1.get() as DataStorePreferencesRepository
        val host = ScreenHost(::build) { AppearanceContent.render(navigator, null, null) }
        // Each row holds the label to tap, the string expected under themeModeKey, and the
        // AppCompatDelegate night mode expected (1 is MODE_NIGHT_NO, 2 is MODE_NIGHT_YES).
        for ((label, mode, nightMode) in listOf(Triple("Light", "LIGHT", 1), Triple("Dark", "DARK", 2))) {
            host.click(label)
            // The tap stores the mode asynchronously, so the DataStore's current value is polled
            // until it matches.
            waitFor { runBlocking { preferences.dataStore.data.first()[DataStorePreferencesRepository.themeModeKey] } == mode }
            assertEquals(mode, runBlocking { preferences.dataStore.data.first()[DataStorePreferencesRepository.themeModeKey] })
            // The night mode is applied after the stored value changes, so it is awaited on its
            // own.
            waitFor { AppCompatDelegate.getDefaultNightMode() == nightMode }
            assertEquals(nightMode, AppCompatDelegate.getDefaultNightMode())
        }
    }

    @Test
    fun deleteAccountShowsItsBodyAndDeletesOnlyOnTheConfirmedTap() {
        app.signIn("cleo@example.com", "password3")
        val host = ScreenHost(::build) { DeleteAccountContent.render(navigator, null) }
        assertTrue(host.texts().containsAll(listOf("Delete account", "Deleting your account removes your profile and your data from the app.", "Cancel")))
        host.click("Cancel")
        // Cancel only navigates up.
        assertEquals(listOf("up"), navigator.routes)
        // Idling lets any work started by the Cancel tap finish before the server's users are
        // checked.
        host.idle()
        assertTrue("u3" in app.server.data.users) // nothing is deleted without the tap
        // The title also reads Delete account, so firstNotNullOf takes the first matching text
        // node that has a clickable ancestor, found by walking up through its parents.
        host.nodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Delete account" } == true }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        assertTrue("u3" in app.server.data.users) // the dialog asks first
        // The confirmation sits in a dialog window outside the host's root, so its nodes come from
        // windowNodes; the loop then climbs to the first ancestor that has a click action.
        var confirm: androidx.compose.ui.semantics.SemanticsNode? = windowNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Delete" } == true }
        while (confirm != null && SemanticsActions.OnClick !in confirm.config) confirm = confirm.parent
        confirm!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling the host on each poll lets the delete request finish.
        waitFor { host.idle(); "u3" !in app.server.data.users }
        assertFalse("u3" in app.server.data.users)
        assertTrue(app.waitForSignOut())
    }

    /** The semantics nodes of every window's compose root (the confirm dialog has its own window). */
    private fun windowNodes(): List<androidx.compose.ui.semantics.SemanticsNode> {
        // ReflectionHelpers reads WindowManagerGlobal's private list of root views, one per
        // window, which includes the dialog's.
        val views = org.robolectric.util.ReflectionHelpers.getField<List<View>>(android.view.WindowManagerGlobal.getInstance(), "mViews")
        // roots collects every compose root in a view tree, depth first, descending into each
        // ViewGroup's children.
        fun roots(v: View): List<androidx.compose.ui.node.RootForTest> = listOfNotNull(v as? androidx.compose.ui.node.RootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Unmerged nodes keep each text and each click action on its own node, which the parent
        // walks above rely on.
        return views.flatMap(::roots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun theTermsPageLoadsTheConfiguredUrlAndThePrivacyPageFallsBackToItsOwn() {
        RemoteConfig.DEFAULTS["terms_of_use_url"] = "https://legal.example/terms-2"
        val config = app.graph.lazyProvider.get() as RemoteConfigHolder
        val terms = ScreenHost(::build) {
            CompositionLocalProvider(AppLocals.LocalConfigValues provides config) { SettingsScreens.mainTermsScreen(navigator, currentComposer, 0) }
        }
        // The WebView shadow records the last URL loaded, which here is the configured terms
        // value.
        assertEquals("https://legal.example/terms-2", shadowOf(webViewIn(terms.activity.window.decorView)).lastLoadedUrl)
        assertTrue("Terms of use" in terms.texts())
        val privacy = ScreenHost(::build) {
            CompositionLocalProvider(AppLocals.LocalConfigValues provides config) { SettingsScreens.mainPrivacyScreen(navigator, currentComposer, 0) }
        }
        // Only the terms URL was configured, so the privacy page loads a URL of its own.
        assertEquals("https://app.example/privacy/", shadowOf(webViewIn(privacy.activity.window.decorView)).lastLoadedUrl)
        // The back button is found by its content description and tapped through its clickable
        // ancestor; with no web history it navigates up.
        val back = privacy.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
        generateSequence(back) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("up"), navigator.routes)
    }

    @Test
    fun aWebPagesBackGoesBackInItsHistoryFirst() {
        val config = app.graph.lazyProvider.get() as RemoteConfigHolder
        val privacy = ScreenHost(::build) {
            CompositionLocalProvider(AppLocals.LocalConfigValues provides config) { SettingsScreens.mainPrivacyScreen(navigator, currentComposer, 0) }
        }
        val web = shadowOf(webViewIn(privacy.activity.window.decorView))
        // Two history entries give the page an earlier entry to go back to.
        web.pushEntryToHistory("https://app.example/privacy/")
        web.pushEntryToHistory("https://app.example/privacy/cookies/")
        val back = privacy.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
        val click = generateSequence(back) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!
        click.invoke()
        // The first tap goes back in the web history and opens no route.
        assertEquals(1, web.goBackInvocations)
        assertEquals(emptyList<String>(), navigator.routes)
        // After one step back there is no earlier entry, so the next tap navigates up.
        click.invoke()
        assertEquals(listOf("up"), navigator.routes)
    }

    /**
     * Searches depth first for a WebView; runCatching turns a subtree's error into null so the
     * search moves on to the next child, and firstNotNullOf throws if no child holds one.
     */
    private fun webViewIn(view: View): WebView = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { webViewIn(view.getChildAt(it)) }.getOrNull() }
        else -> error("no WebView")
    }

    /** Records the routes the screens open. */
    class RecordingNavigator : DestinationsNavigator {
        val routes = mutableListOf<String>()

        override fun navigate(direction: Direction, builder: DestinationsNavOptionsBuilder.() -> Unit) {
            routes += direction.route
        }

        override fun navigate(direction: Direction, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
            routes += direction.route
        }

        /**
         * add returns true, so navigateUp reports success after recording "up".
         */
        override fun navigateUp(): Boolean = routes.add("up")
        /**
         * The remaining back-stack calls record nothing and report no effect.
         */
        override fun popBackStack(): Boolean = false
        override fun popBackStack(route: RouteOrDirection, inclusive: Boolean, saveState: Boolean): Boolean = false
        override fun clearBackStack(route: RouteOrDirection): Boolean = false
        override fun getBackStackEntry(route: RouteOrDirection): NavBackStackEntry? = null
    }
}
