package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Claims jersey [jerseyNumber] of the own team in match [matchId] for user [userId] (`POST .../lineup_players`). */
class ApiCallBlock(
    private val api: MatchScheduler,
    private val matchId: String,
    private val jerseyNumber: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The first commit's body: MultiCaseSuspendLambda case [kind] (12) on the app API. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (MultiCaseSuspendLambda(MatchRepository(api, 0), matchId, jerseyNumber, userId, null, kind) as suspend CoroutineScope.() -> Unit)(scope)
    }
}
