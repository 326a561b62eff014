/*
 * Sends jersey claims and did-not-play marks for the signed-in user through the remote source;
 * both methods cast that source to MatchScheduler to reach its dispatcher. Each method returns an
 * OutcomeFailure when no user is signed in, an OutcomeSuccess once the call has been launched, or
 * the result of failureOf when an Exception is thrown.
 */
package unnamed

import co.eltemex.domain.models.ui.User

/**
 * Repository for jersey-related API calls
 */
class JerseyRepository(api: RemoteSource, userProvider: AuthSessionManager, kind: Int) {

    val api: RemoteSource
    val userProvider: AuthSessionManager

    init {
        // Both branches assign the same values, so kind makes no difference to the fields.
        when (kind) {
            1 -> {
                this.api = api
                this.userProvider = userProvider
            }
            else -> {
                this.api = api
                this.userProvider = userProvider
            }
        }
    }

    /**
     * Claim a jersey for the current user
     */
    suspend fun claimJersey(claim: ClaimJerseyRequest): Any {
        // Get current user ID
        val user: User? = userProvider.getCurrentUser()
        val userId = user?.id
            ?: return OutcomeFailure(IllegalStateException("User must be logged in to claim a jersey"))

        return try {
            val matchApi = api as MatchScheduler
            LaunchHelper.async(matchApi.dispatcher, ApiCallBlock(matchApi, claim.matchId, claim.request, userId, null, 12))
            // This Unit success reflects only that the call was launched; the async result is not
            // read here.
            OutcomeSuccess(Unit)
        } catch (e: Exception) {
            failureOf(e, null, 3, e)
        }
    }

    /**
     * Mark the current user as "did not play"
     */
    suspend fun markDidNotPlay(playerRequest: PlayerRequest): Any {
        val user: User? = userProvider.getCurrentUser()
        val userId = user?.id
            ?: return OutcomeFailure(IllegalStateException("User must be logged in to mark as did not play"))

        return try {
            val matchApi = api as MatchScheduler
            LaunchHelper.async(matchApi.dispatcher, ApiRequestBlock(matchApi, playerRequest.request, userId, null, 5))
            OutcomeSuccess(Unit)
        } catch (e: Exception) {
            failureOf(e, null, 3, e)
        }
    }
}
