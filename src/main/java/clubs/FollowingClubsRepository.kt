package clubs

import co.eltemex.domain.models.ui.UserTeamsByClub

/** The clubs of the teams the user follows (MatchesRepository). */
interface FollowingClubsRepository {
    /** The clubs whose teams the user follows, with those teams. */
    suspend fun followingClubs(): List<UserTeamsByClub.UserClub>
}
