/*
 * Composes two AppUtils composables on ScreenHost. The first wraps the sign-in screen around a
 * SignInViewModel built from graph providers, and its "Sign up" link must record sign_up_screen on
 * the recording navigator. The second builds a PlayStream whose video is the app's raw muted loop
 * clip and hands it to pu2 through a SavedStateHandle. It then searches the window's view tree for
 * the PlayerView to check the player's media URI and the title text.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.media3.ui.PlayerView
import co.eltemex.domain.models.ui.HoursAndMinutes
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.StreamStatus
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.signin.SignInViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AppUtils' composables: the sign-in screen's navigation wrapper and the full-screen player. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsScreensTest {
    private lateinit var app: StubApp
    private val navigator = SettingsScreensTest.RecordingNavigator()

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    @Test
    fun theSignInScreensSignUpLinkOpensSignUp() {
        val graph = app.graph
        val host = ScreenHost({ _, handle ->
            SignInViewModel(handle, AuthenticationUseCase(graph.provider37.get() as AuthRemoteSource, graph.provider6.get() as SessionStore,
                graph.createService(), graph.provider45.get() as AnalyticsTracker))
        }) { AppUtils.ButtonGroup(navigator, currentComposer, 0) }
        host.click("Sign up")
        assertEquals(listOf("sign_up_screen"), navigator.routes)
    }

    @Test
    fun theFullScreenPlayerPlaysTheStreamsVideo() {
        // The relative path resolves against the working directory, so the test runs from the
        // module root. The file URI built here is what the player's media item must carry.
        val clip = File("src/main/res/raw/muted_loop_video.mp4").absoluteFile.toURI().toString()
        val stream = PlayStream(
            "s1", StreamStatus.Recording.INSTANCE, "Eltemex FC - Rivals", "c1", "Eltemex FC", "ELT", null, "t1", "First team", "FIRST",
            "Rivals", "RIV", true, HoursAndMinutes(), "2024-05-01", 2, 1, null, clip, null, false,
        )
        val model = pu2(SavedStateHandle(mapOf("playStream" to stream)), app.graph.provider34.get() as MatchScheduler)
        // Picks the object by requested class: ge8 directly, VideoSink from a ScopedModuleHolder
        // on the graph, and a bg4 for any other class.
        val host = ScreenHost({ c, handle -> if (c == ge8::class.java) ge8() else if (c == VideoSink::class.java) ScopedModuleHolder(app.graph, null, handle).create(c) else bg4() }) {
            AppUtils.GameScreen(WindowInsets(0, 0, 0, 0), Modifier, model, null, null, {}, currentComposer, 0)
        }
        // Lets pending composition and main-looper work run before the view tree is searched for
        // the player.
        host.idle()
        val player = playerViewIn(host.activity.window.decorView).player!!
        assertEquals(clip, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assert("Eltemex FC - Rivals" in host.texts())
    }

    /**
     * Depth-first search. A subtree without a PlayerView throws through error, runCatching turns
     * that into null, and firstNotNullOf returns the first match or throws when no child has one.
     */
    private fun playerViewIn(view: View): PlayerView = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { playerViewIn(view.getChildAt(it)) }.getOrNull() }
        else -> error("no PlayerView")
    }
}
