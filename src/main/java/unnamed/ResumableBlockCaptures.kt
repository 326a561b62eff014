package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import co.eltemex.data.models.api.veolive.requests.PlayerStatsRequest
import co.eltemex.data.models.api.veolive.requests.SignUpRequestBody

/*
 * What ResumableBlock's two app bodies (4: a player's stats, 12: the sign-up) take from the
 * runtime and their captures.
 */

/** The compiled lambda's continuation. */
typealias ResumableContinuation = Continuation<*>?

/** The compiled lambda's two-argument function face: [i] is its invoke. */
interface ResumableFunction : (Any?, Any?) -> Any? {
    fun i(o: Any?, o1: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?): Any? = i(p1, p2)
}

/** Case 4: the app API for players' stats. */
interface PlayerStatsRepository {
    val api: MatchApi
}

/** Case 4 keeps its mapper across the suspension; the mapping is the body's own. */
object PlayerStatsMapper

/** Case 12: the main API's sign-up. */
interface SignUpRepository {
    val api: VeoLiveService
}

/** Case 4's call of the suspend API with its own continuation: the result, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun MatchApi.getPlayerStats(request: PlayerStatsRequest, completion: Continuation<*>): Any? =
    (suspend { getPlayerStats(request) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** Case 12's call of the suspend API with its own continuation. */
@Suppress("UNCHECKED_CAST")
fun VeoLiveService.signUp(body: SignUpRequestBody, completion: Continuation<*>): Any? =
    (suspend { signUp(body) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
