package unnamed

import kotlin.coroutines.CoroutineContext

object ContextUtil {
    /**
     * [first] + [second]: the elements of both, [second]'s replacing [first]'s of the same key.
     */
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): ScopeContext = ScopeContext(first + second)
}
