package unnamed

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import co.eltemex.live.R
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.time.Instant

/** A match that has not started shows its countdown on the match screen (CountdownContent kind 0), which ticks. */
@RunWith(RobolectricTestRunner::class)
class MatchCountdownTest {
    private val app = StubApp()
    private lateinit var nav: NavHostController

    @After
    fun stop() {
        app.stop() // frames still paused: the countdown's spinner would keep the looper busy
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun aFutureMatchShowsItsCountdownWhichTicks() {
        app.server.data.matches.getValue("m2").start = Instant.now().plusSeconds(3725) // starts in 1 h 2 min 5 s
        val destination = MatchDetailsDestination.INSTANCE
        val host = ScreenHost({ c, handle -> MatchDetailsViewModelTest.screenModel(app, c, handle) }) {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                composable(destination.route, destination.arguments.filterIsInstance<NamedNavArgument>()) { entry ->
                    destination.Content(DestinationScopeImpl.Default(destination, entry, nav) {}, currentComposer, 0)
                }
            }
        }
        // the countdown's spinner (shown while loading) runs always: frames come as the clock moves, not at once
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        nav.navigate(MatchDetailsDestination.createRouteWithMask("m2", 6, null, null).route)
        val time = Regex("""\d{2}:\d{2}:\d{2}""")
        waitFor { host.texts().any { time.matches(it) } }
        val texts = host.texts()
        assertTrue(texts.toString(), host.activity.getString(R.string.countdown_starts_in) in texts)
        val first = texts.first { time.matches(it) }
        assertTrue(first, first <= "01:02:05" && first > "00:55:00") // the time left, read off the clock
        waitFor { host.texts().any { time.matches(it) && it != first } } // a second later it shows less
        assertTrue(host.texts().toString(), host.texts().any { time.matches(it) && it < first })
    }
}
