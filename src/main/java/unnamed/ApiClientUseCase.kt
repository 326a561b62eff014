package unnamed

import kotlinx.coroutines.withContext

/**
 * The club screen's actions through the team calls of [apiClient] (CastRepository): kind 0 follows
 * or unfollows a team.
 */
class ApiClientUseCase(apiClient: ApiClient, @Suppress("unused") private val kind: Int) : ClubRepositoryHolder {
    private val repository = apiClient as CastRepository

    override suspend fun setFollowing(teamId: String, following: Boolean) = withContext(repository.dispatcher) {
        if (following) repository.matchApi.followTeam(teamId) else repository.matchApi.unfollowTeam(teamId)
    }
}
