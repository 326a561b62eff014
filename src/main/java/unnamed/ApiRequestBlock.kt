package unnamed

import co.eltemex.data.models.api.veolive.requests.NonParticipationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Marks user [userId] as not having played match [matchId] (`POST .../non_participations/`). */
class ApiRequestBlock(
    private val api: MatchScheduler,
    private val matchId: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        api.matchApi.submitNonParticipation(matchId, NonParticipationRequest(userId))
    }
}
