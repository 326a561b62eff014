package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Marks user [userId] as not having played match [matchId] (`POST .../non_participations/`). */
class ApiRequestBlock(
    private val api: MatchScheduler,
    private val matchId: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The first commit's body: SuspendTask case [kind] (5) on the app API. */
    override suspend fun invoke(scope: CoroutineScope) {
        SuspendTask(kind, MatchRepository(api, 0), matchId, userId).run(scope)
    }
}
