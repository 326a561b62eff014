/*
 * Tests HomeViewModel directly, without any UI, against StubApp's server: feed builds a fresh view
 * model for the current user, waits for loading to end, and returns the view state. The tests
 * check which matches are in the feed and in what order for each signed-in user, and check that
 * refresh loads the data again.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed through its view model, the match repository and the app API (stub server). */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /**
     * Building a new view model on each call makes it load for whichever user is signed in at that
     * moment.
     */
    private fun feed(): SearchViewState {
        val viewModel = HomeViewModel(
            SavedStateHandle(), MatchRepository(app.graph.provider34.get() as RemoteSource, 3), app.graph.provider36.get() as MatchesRepository,
        )
        waitFor { !viewModel.viewState.value.isLoading }
        return viewModel.viewState.value
    }

    @Test
    fun theFeedHoldsTheMatchesOfTheUsersTeamsLiveFirst() {
        app.signIn("ada@example.com", "password1")
        assertEquals(listOf("m1", "m2"), feed().items.map { it.id })
        app.signIn("ben@example.com", "password2") // also follows Hillside's first team
        val feed = feed()
        // The followed team adds m3 between live m1 and m2; the live match is first and shows the
        // user's own team name.
        assertEquals(listOf("m1", "m3", "m2"), feed.items.map { it.id })
        assertTrue(feed.items.first().status is co.eltemex.domain.models.ui.StreamStatus.Live)
        assertEquals("Riverside FC U19", feed.items.first().ownTeamName)
    }

    @Test
    fun aRefreshReplacesTheFeedWithTheFirstPageAndEndsRefreshing() {
        app.signIn("ada@example.com", "password1")
        val viewModel = HomeViewModel(
            SavedStateHandle(), MatchRepository(app.graph.provider34.get() as RemoteSource, 3), app.graph.provider36.get() as MatchesRepository,
        )
        waitFor { !viewModel.viewState.value.isLoading }
        // The server data is changed directly after the first load, so m3 can only appear if
        // refresh fetches the feed again.
        app.server.data.teams.getValue("t3").followers.add("u1")
        viewModel.refresh()
        // A refresh ends on isRefreshing, not on isLoading, so that is the flag to wait on.
        waitFor { !viewModel.viewState.value.isRefreshing }
        assertEquals(listOf("m1", "m3", "m2"), viewModel.viewState.value.items.map { it.id })
    }
}
