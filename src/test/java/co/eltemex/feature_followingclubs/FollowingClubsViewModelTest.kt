/*
 * Signs in as the stub user who follows one team, builds the view model over a
 * FollowingClubsSource on the app's MatchesRepository, and collects the paged clubs through
 * itemsOf. The test checks that exactly that team's club is listed.
 */
package co.eltemex.feature_followingclubs

import androidx.paging.PagingData
import clubsource.FollowingClubsSource
import co.eltemex.domain.models.ui.UserTeamsByClub.UserClub
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.itemsOf
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MatchesRepository

/** The clubs the user follows (stub server: ben follows Hillside United's first team). */
@RunWith(RobolectricTestRunner::class)
class FollowingClubsViewModelTest {
    private val app = StubApp()

    @After
    fun stop() = app.stop()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theFollowedTeamsClubsAreListed() {
        app.signIn("ben@example.com", "password2")
        val repository = app.graph.provider36.get() as MatchesRepository
        // The same repository instance feeds both the paging source and the view model.
        val viewModel = FollowingClubsViewModel(FollowingClubsSource(repository), repository)
        val clubs = itemsOf(viewModel.followingClubs as StateFlow<PagingData<UserClub>>)
        assertEquals(listOf("Hillside United"), clubs.map { it.name })
    }
}
