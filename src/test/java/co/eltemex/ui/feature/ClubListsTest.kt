/*
 * Builds each club view model by hand from the graph's repositories and a SavedStateHandle. Each
 * page flow is then drained through StubApp.itemsOf, which collects pages into a presenter until
 * items arrive or the refresh fails. The expected names and ids come from the stub server's seeded
 * data: a name query, a team query that must skip a private team's club, and a club's visible
 * streams.
 */
package co.eltemex.ui.feature

import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.ui.Club
import co.eltemex.domain.models.ui.ClubWithTeamsSearchResult.ClubWithTeams
import co.eltemex.ui.feature.StubApp.Companion.itemsOf
import co.eltemex.ui.feature.clubmembership.ClubMembershipsViewModel
import co.eltemex.ui.feature.clubsearch.ClubSearchViewModel
import co.eltemex.ui.feature.clubstreams.ClubStreamsViewModel
import co.eltemex.domain.models.ui.Stream
import co.eltemex.domain.models.ui.UserTeamsByClub.UserClub
import androidx.paging.PagingData
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CastRepository
import unnamed.MatchesRepository

/** The paged club lists (search, the user's clubs, a club's streams) through their view models (stub server). */
@RunWith(RobolectricTestRunner::class)
class ClubListsTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /**
     * Takes Any so each test names its item type. The cast is unchecked, so a wrong type parameter
     * only fails when an item's field is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> pages(flow: Any) = flow as StateFlow<PagingData<T>>

    @Test
    fun theSearchFollowsWhatIsTypedAndLeavesPrivateClubsOut() {
        val viewModel = ClubSearchViewModel(SavedStateHandle(mapOf("input" to "hill")), app.graph.provider36.get() as MatchesRepository, null)
        assertEquals(listOf("Hillside United"), itemsOf(pages<ClubWithTeams>(viewModel.clubPages)).map { it.name })
        // Writing the saved "input" key changes the query, and the view model's pages follow it.
        viewModel.savedState["input"] = "u1"
        // The custom condition waits past the earlier Hillside United page, which is already
        // non-empty and would end the default wait at once.
        val clubs = itemsOf(pages<ClubWithTeams>(viewModel.clubPages)) { it.any { club -> club.name == "Riverside FC" } }
        assertEquals(listOf("Riverside FC"), clubs.map { it.name }) // Lakeside's U15 is private
    }

    @Test
    fun theUsersClubsAreThoseOfTheTeamsItIsAMemberOf() {
        app.signIn("ben@example.com", "password2")
        val viewModel = ClubMembershipsViewModel(null, app.graph.provider36.get() as MatchesRepository)
        assertEquals(listOf("Riverside FC"), itemsOf(pages<UserClub>(viewModel.members)).map { it.name })
    }

    @Test
    fun aClubsStreamsListLiveOnesFirstAndNoHiddenOnes() {
        val club = Club("c1", isFollowing = false, isClubAdmin = false)
        // The club goes in under the "club" key, where the view model reads it from the saved
        // state.
        val viewModel = ClubStreamsViewModel(SavedStateHandle(mapOf("club" to club)), app.graph.provider26.get() as CastRepository)
        assertEquals(listOf("s1", "s2"), itemsOf(pages<Stream>(viewModel.streams)).map { it.id })
    }
}
