package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import co.eltemex.data.models.api.veolive.requests.PlayerStatsRequest
import co.eltemex.data.models.api.veolive.requests.SignUpRequestBody

/*
 * What ResumableBlock's two app bodies (4: a player's stats, 12: the sign-up) take from the
 * runtime and their captures. The file names them under its own obfuscated names through import
 * aliases (`g81`, `ov2`, `jl5`, ...), which stand for these.
 */

/** The compiled lambda's continuation (`g81`). */
typealias ResumableContinuation = Continuation<*>?

/** The compiled lambda's two-argument function face (`ov2`): [i] is its invoke. */
interface ResumableFunction : (Any?, Any?) -> Any? {
    fun i(o: Any?, o1: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?): Any? = i(p1, p2)
}

/** The runtime helpers the compiled bodies call (`jl5`, `nh0`, `r91`, `uu0`, `ea1`, `s18`). */
object ResumableRuntime {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    /** The value a body starts with (`s18.a`): Unit. */
    val a: Result<Any?> = Result.success(Unit)

    /** Throws the failure a resumed result carries. */
    fun X(result: Result<Any?>) {
        result.getOrThrow()
    }

    fun p(message: String): Nothing = throw IllegalStateException(message)
    fun q(message: String): Nothing = throw IllegalArgumentException(message)
    fun h(prefix: String, value: Any?): String = prefix + value
    fun f0(list: List<*>): Any? = list.firstOrNull()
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
