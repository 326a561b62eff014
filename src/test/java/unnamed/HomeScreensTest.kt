/*
 * Composes the home, club search, stream admin and welcome screens in a ScreenHost, each with its
 * real view model built from StubApp's graph and served by StubApp's server. The navigator records
 * every route it is asked to open into opened, so each test checks the exact navigation list.
 * Waits are made on visible text, and clicks target text shown on screen.
 */
package unnamed

import co.eltemex.featurestreamadmin.AdminStreamsViewModel
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import co.eltemex.ui.feature.clubsearch.ClubSearchViewModel
import co.eltemex.ui.feature.onboarding.OnboardingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracking.EventTracker

/** The home, club search, stream admin and welcome screens, composed with their view models (stub server). */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private lateinit var app: StubApp
    /**
     * Routes in the order they were requested; tests compare the whole list, so any extra
     * navigation fails them.
     */
    private val opened = mutableListOf<String>()

    private val navigator = recordingNavigator(opened)

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    @Test
    fun homeShowsTheUsersMatchesAndOpensTheirClubFromHome() {
        // The second stub user follows more teams, so the home feed also includes a followed
        // team's match.
        app.signIn("ben@example.com", "password2")
        val host = ScreenHost({ _, handle -> HomeViewModel(handle, MatchRepository(app.graph.provider34.get() as RemoteSource, 3), app.graph.provider36.get() as MatchesRepository) }) {
            render(navigator, HomeDependency(navigator))
        }
        host.waitForText("Riverside FC U19 vs Hillside United") // live, first
        host.waitForText("Hillside United First Team vs Riverside FC") // a followed team's
        host.click("Riverside FC") // the club name's tap: its club, through ActionDispatchLambda's default variant
        // The club name opens club c1's screen with source HOME.
        assertEquals(listOf("club_screen/c1?teamIdOrSlug=%02null%03&source=HOME"), opened)
    }

    @Test
    fun clubSearchShowsTheClubsForTheTypedTextAndNoneForUnknownText() {
        val host = ScreenHost({ _, handle -> ClubSearchViewModel(handle, app.graph.provider36.get() as MatchesRepository, null) }) {
            ClubSearchScreen(navigator, null, null)
        }
        // The field is found by its label, "Search for a club"; after typing, it is found by its
        // current text.
        host.type("Search for a club", "hill")
        host.waitForText("Hillside United")
        host.click("Hillside United First Team") // a team of the club
        // Tapping a team row opens its club, c2, with that team's id t3.
        assertEquals(listOf("club_screen/c2?teamIdOrSlug=t3&source=%02null%03"), opened)
        // Replacing "hill" with text that matches nothing must show the empty state rather than
        // keep the old results.
        host.type("hill", "nowhere")
        host.waitForText("No clubs found")
    }

    @Test
    fun aFailedClubSearchShowsTheFootersRetryWhichSearchesAgain() {
        // The first request to the team search path fails, so the screen shows Retry; the click
        // sends the search again, and that request succeeds and lists the club.
        app.server.failOnce.add("app/api/app/teams/search")
        val host = ScreenHost({ _, handle -> ClubSearchViewModel(handle, app.graph.provider36.get() as MatchesRepository, null) }) {
            ClubSearchScreen(navigator, null, null)
        }
        host.type("Search for a club", "hill")
        host.waitForText("Retry") // ComposeContentLambda 6's refresh error
        host.click("Retry")
        host.waitForText("Hillside United")
    }

    @Test
    fun streamAdminHidesAStreamOnTheServer() {
        app.signIn("ada@example.com", "password1")
        // The admin view model takes the stream repository and the event tracker from the graph.
        val host = ScreenHost({ _, handle -> AdminStreamsViewModel(handle, app.graph.provider2.get() as StreamRepository, app.graph.provider12.get() as EventTracker) }) {
            render(navigator, null, null)
        }
        host.waitForText("Riverside FC U19 vs Hillside United")
        host.click("Hide") // the newest stream, s1
        // The wait covers both the server's hidden flag and the list update; each one is then
        // asserted on its own.
        waitFor { app.server.data.streams.getValue("s1").hidden && "Riverside FC U19 vs Hillside United" !in host.texts() }
        assertTrue(app.server.data.streams.getValue("s1").hidden)
        assertTrue("Riverside FC U19 vs Hillside United" !in host.texts())
    }

    @Test
    fun welcomeLeadsToSignIn() {
        // The onboarding view model needs only the preferences repository.
        val host = ScreenHost({ _, _ -> OnboardingViewModel(app.graph.provider1.get() as DataStorePreferencesRepository) }) {
            render(navigator, null)
        }
        host.click("Sign in")
        // Tapping "Sign in" must produce exactly one navigation, to the sign-in route.
        assertEquals(listOf("sign_in_screen"), opened)
    }
}
