package unnamed

import co.eltemex.data.models.api.veolive.models.TeamDto
import co.eltemex.data.models.api.veolive.models.toClub
import co.eltemex.domain.models.ui.Team
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

/**
 * The club screen's loads through the club calls of [apiClient] (CastRepository): kind 1 the club
 * (its page) with its teams, kind 0 the club's teams alone. A load that fails for the network is
 * tried again, up to the request's attempts; kind 1 then falls back to the last club it loaded for
 * the same id or slug, marked offline and stale.
 */
class ApiClientQuery(apiClient: ApiClient, private val kind: Int) : Repository {
    private val repository = apiClient as CastRepository

    override suspend fun fetch(request: ClubRequest): Outcome<ClubState> = try {
        OutcomeSuccess(retrying(request.attempts) { load(request.clubIdOrSlug) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        val kept = if (kind == 1) loaded[request.clubIdOrSlug] else null
        if (kept != null) OutcomeSuccess(kept.copy(isOffline = true, isStale = true)) else failureOf(e, null, 3, e)
    } catch (e: Exception) {
        failureOf(e, null, 3, e)
    }

    private suspend fun load(clubIdOrSlug: String): ClubState = withContext(repository.dispatcher) {
        if (kind == 1) {
            val club = repository.castApi.getClubPage(clubIdOrSlug).club.toClub()
            val teams = teamsOf(club.id)
            ClubState(club, TeamRoster(null, teams), emptyList(), isOffline = false, isStale = false)
                .also { loaded[clubIdOrSlug] = it }
        } else {
            ClubState(null, TeamRoster(null, teamsOf(clubIdOrSlug)), emptyList(), isOffline = false, isStale = false)
        }
    }

    private suspend fun teamsOf(clubId: String): List<Team> =
        repository.matchApi.getClubTeams(clubId).items.map { it.toTeam() }

    private fun TeamDto.toTeam() = Team(id, name, shareUrl, isFollowing, isMember, slug)

    private suspend fun <T> retrying(attempts: Int, block: suspend () -> T): T {
        repeat(attempts - 1) {
            try {
                return block()
            } catch (e: IOException) {
                // the network failed: once more
            }
        }
        return block()
    }

    private companion object {
        /** The last club state kind 1 loaded, by the id or slug it was asked for. */
        val loaded = ConcurrentHashMap<String, ClubState>()
    }
}
