/*
 * Drives ClubViewModel directly, building it the same way each time from the graph's ApiClient and
 * RemoteSource and polling viewState until a condition holds. The tests cover team selection and
 * following, read back from the server and from a freshly opened model, a 404 for an unknown slug,
 * and the offline case where the stub app is stopped mid-test. Because that test stops the app
 * itself, the stopped flag keeps the @After from stopping it a second time.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The club screen through its view model, the club queries and the team actions (stub server). */
@RunWith(RobolectricTestRunner::class)
class ClubViewModelTest {
    private lateinit var app: StubApp
    private var stopped = false

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() {
        if (!stopped) app.stop()
    }

    /** The club page's view model, once [loaded] (its team's matches in, or an error). */
    private fun open(club: String, loaded: (ViewState) -> Boolean = { it.matchesLoaded || it.isError }): ClubViewModel {
        val api = app.graph.provider26.get() as ApiClient
        val viewModel = ClubViewModel(
            SavedStateHandle(mapOf("clubIdOrSlug" to club)),
            ApiClientUseCase(api, 0), ApiClientQuery(api, 1),
            MatchRepository(app.graph.provider34.get() as RemoteSource, 3), ApiClientQuery(api, 0),
        )
        waitFor { loaded(state(viewModel)) }
        return viewModel
    }

    private fun state(viewModel: ClubViewModel): ViewState = viewModel.viewState.value

    @Test
    fun aFollowChangesWhatTheClubPageShows() {
        app.signIn("ben@example.com", "password2")
        val viewModel = open("riverside-fc")
        assertEquals("Riverside FC", state(viewModel).club?.name)
        assertEquals(listOf("t1", "t2"), state(viewModel).teams.items.map { it.id })
        assertEquals("t1", state(viewModel).teams.team?.id) // no linked team: the first
        // Selects by the slug "women", and the selected team becomes t2.
        viewModel.selectTeam("women")
        assertEquals("t2", state(viewModel).teams.team?.id)
        assertFalse(state(viewModel).teams.team!!.isFollowing)

        viewModel.setFollowing("t2", true)
        waitFor { state(viewModel).teams.team!!.isFollowing }
        assertTrue(state(viewModel).teams.team!!.isFollowing)
        assertTrue("u2" in app.server.data.teams.getValue("t2").followers)
        // A second view model opened by id c1 sees t2 as followed, so the follow reached the
        // server and is not only local state.
        assertTrue(state(open("c1")).teams.items.single { it.id == "t2" }.isFollowing) // kept by the server
    }

    @Test
    fun anUnknownClubShowsTheError() {
        val state = state(open("no-such-club"))
        assertTrue(state.isError)
        assertTrue(state.errorMessage!!.contains("404"))
    }

    @Test
    fun offlineTheLastLoadedClubIsShownAsStale() {
        assertFalse(state(open("hillside-united")).isOffline)
        // After the stub app stops, "hillside-united", loaded just before, still yields its club
        // marked offline and stale. "lakeside-academy", never loaded here, yields isError.
        app.stop()
        stopped = true
        val state = state(open("hillside-united") { it.club != null })
        assertEquals("Hillside United", state.club?.name)
        assertTrue(state.isOffline && state.isStale)
        assertTrue(state(open("lakeside-academy")).isError) // never loaded: nothing to fall back on
    }
}
