/*
 * Hosts one destination in a NavHost that starts at an empty "start" route. It also registers an
 * empty full-screen player route, so navigation to the player resolves and can be checked. `open`
 * builds the host, then navigates to the given route. The match tests get their view models from
 * MatchDetailsViewModelTest's factory; the club test builds a ClubStreamsViewModel over the cast
 * repository. The match test checks the title, score and stats, switches to events, picks an event
 * and opens the full-screen player with the stream id and a position. Other tests check that an
 * unknown match shows the error title and that a club's streams list shows.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import co.eltemex.domain.models.ui.Club
import co.eltemex.domain.models.values.ClubPrivacy
import co.eltemex.live.R
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import co.eltemex.ui.feature.clubstreams.ClubStreamsViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match details' and the club streams' destinations, opened by their routes in a nav host (stub server). */
@RunWith(RobolectricTestRunner::class)
class RootDestinationsTest {
    private lateinit var app: StubApp
    private lateinit var nav: NavHostController

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /** Hosts [destination] (and an empty full-screen player) and opens [route]; view models come from [build]. */
    private fun open(destination: ScreenSpec, route: String, content: (DestinationScope<*>, Composer) -> Unit, build: (Class<*>, SavedStateHandle) -> ViewModel): ScreenHost {
        val host = ScreenHost(build) {
            // Assigned during composition; `open` reads it right after the ScreenHost constructor,
            // so the content must already have been composed by then.
            nav = rememberNavController()
            NavHost(nav, "start") {
                // An empty start destination gives the graph a start before the real route is
                // navigated.
                composable("start") {}
                // Only NamedNavArgument entries are kept, because `composable` takes a list of
                // that type.
                composable(destination.route, destination.arguments.filterIsInstance<NamedNavArgument>()) { entry ->
                    content(DestinationScopeImpl.Default(destination, entry, nav) {}, currentComposer)
                }
                // The player route is registered with no content, so the test can check the
                // navigation without running a player.
                composable(FullScreenVideoScreenDestination.INSTANCE.route, FullScreenVideoScreenDestination.INSTANCE.arguments.filterIsInstance<NamedNavArgument>()) {}
            }
        }
        nav.navigate(route)
        return host
    }

    private fun matchDetails(id: String) = open(MatchDetailsDestination.INSTANCE, MatchDetailsDestination.createRouteWithMask(id, 6, null, null).route,
        { scope, composer -> MatchDetailsDestination.INSTANCE.Content(scope, composer, 0) }) { c, handle ->
        MatchDetailsViewModelTest.screenModel(app, c, handle) // as DependencyFactory2's cases 10, 11 and 20
    }

    @Test
    fun theMatchShowsItsScoreAndStatsSwitchesToEventsAndOpensTheFullScreenPlayer() {
        val m2 = app.server.data.matches.getValue("m2")
        val host = matchDetails("m2")
        host.waitForText("Lakeside Academy vs Riverside FC U19")
        // The score is separated by an en dash and must end one of the texts.
        assertTrue(host.texts().toString(), host.texts().any { it.endsWith("${m2.homeScore} – ${m2.awayScore}") })
        host.waitForText("Goals")
        host.click(host.activity.getString(R.string.match_events_label))
        // The events header shows the label, a colon and the number of m2's events.
        host.waitForText("${host.activity.getString(R.string.match_events_label)}: ${m2.events.size}")
        assertTrue("Goals" !in host.texts()) // the overview is gone
        val minute = Regex("\\d+'")
        // Each poll requests a layout before it reads the texts, so cards that load after the
        // count can be found.
        waitFor { (host.root as View).requestLayout(); host.texts().any { it.matches(minute) } } // the timeline's cards come after its count
        // Minute texts are digits followed by an apostrophe, such as "23'"; the first one found is
        // tapped.
        host.click(host.texts().first { it.matches(minute) }) // an event: the player starts at its time
        host.click(host.activity.getString(R.string.match_watch_full_screen))
        assertEquals(FullScreenVideoScreenDestination.INSTANCE.route, nav.currentDestination?.route)
        assertEquals("m2", nav.currentBackStackEntry?.arguments?.getString("playStreamId"))
        val position = nav.currentBackStackEntry?.arguments?.getInt("playbackPosition")!!
        // The position must be positive and a multiple of 1000: 23000 passes, 23500 fails, and the
        // message shows the value.
        assertTrue(position.toString(), position > 0 && position % 1000 == 0)
    }

    @Test
    fun anUnknownMatchShowsTheError() {
        val host = matchDetails("m404")
        // "m404" is not in the stub data, so the screen shows the error title.
        host.waitForText(host.activity.getString(R.string.core_error_title))
    }

    @Test
    fun aClubsStreamsShow() {
        // The club is built directly because the route is made from a Club value.
        val club = Club("c1", "Riverside FC", isFollowing = false, isClubAdmin = false, clubPrivacy = ClubPrivacy.PUBLIC)
        val host = open(RootEleventhDestination.INSTANCE, RootEleventhDestination.createRoute(club).route,
            { scope, composer -> RootEleventhDestination.INSTANCE.Content(scope, composer, 0) }) { _, handle ->
            ClubStreamsViewModel(handle, app.graph.provider26.get() as CastRepository) // as DependencyFactory2's case 1
        }
        // Both of c1's matches must show, along with the live label.
        host.waitForText("Riverside FC U19 vs Hillside United")
        host.waitForText("Lakeside Academy vs Riverside FC U19")
        assertTrue(host.activity.getString(R.string.match_live) in host.texts())
    }
}
