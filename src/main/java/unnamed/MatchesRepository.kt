package unnamed

import co.eltemex.data.models.api.veolive.models.UserTeamsByClubDtoKt
import co.eltemex.data.models.api.zola.models.ZolaClubDtoKt
import co.eltemex.data.models.api.zola.models.ZolaClubPrivacyDto
import co.eltemex.data.models.api.zola.requests.PatchClubBody
import co.eltemex.domain.models.ui.Club
import co.eltemex.domain.models.ui.ClubWithTeamsSearchResult
import co.eltemex.domain.models.ui.UserTeamsByClub
import co.eltemex.domain.models.values.ClubPrivacy
import co.eltemex.domain.models.values.Role
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import clubs.FollowingClubsRepository
import repository.ClubsRepository

/**
 * Where the app API's club and team calls go, run on [dispatcher]: the club search, the user's
 * clubs and a club's privacy.
 */
class MatchesRepository(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val matchApi: MatchApi,
) : ClubsRepository, FollowingClubsRepository {
    /** The club search's page through SuspendTask 21 (five clubs at a time); its failure is thrown. */
    override suspend fun searchClubs(name: String, pageToken: String?): ClubWithTeamsSearchResult =
        withContext(dispatcher) {
            when (val result = SuspendTask(21, clubSearch, name, pageToken).run(this)) {
                is OutcomeSuccess<*> -> result.value as ClubWithTeamsSearchResult
                else -> throw (result as OutcomeFailure).error
            }
        }

    /** The search as SuspendTask 21 calls it: MatchApi.searchTeams (page size, name, page token). */
    private val clubSearch = object : ClubSearchRepository {
        override val api = object : ClubSearchApi {
            override suspend fun searchClubsWithTeams(pageSize: Int, countryCode: String, searchTerm: String?) =
                matchApi.searchTeams(pageSize, countryCode, searchTerm)
        }
    }

    /** The API tells the teams the user is a member of (and follows), not those it administers. */
    override suspend fun memberships(role: Role): List<UserTeamsByClub.UserClub> = withContext(dispatcher) {
        val teams = UserTeamsByClubDtoKt.toUserTeamsByClub(matchApi.getAssociatedTeams())
        if (role == Role.MEMBER) teams.memberTeamsByClub else emptyList()
    }

    /** The clubs whose teams the user follows (`GET app/users/me/associated-teams`). */
    override suspend fun followingClubs(): List<UserTeamsByClub.UserClub> = withContext(dispatcher) {
        UserTeamsByClubDtoKt.toUserTeamsByClub(matchApi.getAssociatedTeams()).followerTeamsByClub
    }

    /** The ids of the teams the user is a member of or follows. */
    suspend fun associatedTeamIds(): List<String> = withContext(dispatcher) {
        val teams = UserTeamsByClubDtoKt.toUserTeamsByClub(matchApi.getAssociatedTeams())
        (teams.memberTeamsByClub + teams.followerTeamsByClub).flatMap { club -> club.teams.map { it.id } }.distinct()
    }

    /** Sets the club [clubId]'s privacy (`PATCH app/clubs/{id}`, club admins only); the club as the server now has it. */
    suspend fun updateClubPrivacy(clubId: String, privacy: ClubPrivacy): Club = withContext(dispatcher) {
        ZolaClubDtoKt.toClub(matchApi.updateClub(clubId, PatchClubBody(ZolaClubPrivacyDto.valueOf(privacy.name))))
    }
}
