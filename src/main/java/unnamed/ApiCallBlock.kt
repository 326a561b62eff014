package unnamed

import co.eltemex.data.models.api.veolive.requests.ClaimJerseyRequest as ClaimJerseyBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Claims jersey [jerseyNumber] of the own team in match [matchId] for user [userId] (`POST .../lineup_players`). */
class ApiCallBlock(
    private val api: MatchScheduler,
    private val matchId: String,
    private val jerseyNumber: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        api.matchApi.claimJersey(matchId, "own", ClaimJerseyBody(jerseyNumber, userId))
    }
}
