package repository

import co.eltemex.domain.models.ui.ClubWithTeamsSearchResult
import co.eltemex.domain.models.ui.UserTeamsByClub
import co.eltemex.domain.models.values.Role

/** The clubs the screens list (MatchesRepository): a search by name, and the user's own clubs. */
interface ClubsRepository {
    /** A page of the clubs whose name, or a team's name, holds [name]; after [pageToken] (null: the first). */
    suspend fun searchClubs(name: String, pageToken: String?): ClubWithTeamsSearchResult

    /** The clubs whose teams the user has [role] in, with those teams. */
    suspend fun memberships(role: Role): List<UserTeamsByClub.UserClub>
}
