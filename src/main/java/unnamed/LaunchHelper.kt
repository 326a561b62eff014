package unnamed

import androidx.compose.ui.draw.alpha
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines' builders in the form compiled code calls them.
 */
object LaunchHelper {
    /** ui's Modifier.alpha, as the countdown fades its parts in and out. */
    @JvmStatic
    fun alpha(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier =
        modifier.alpha(alpha)

    /**
     * CoroutineScope.launch with its defaults' mask: a null context or start takes the default.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /**
     * kotlinx's runBlocking: runs [block] in [context] on this thread and waits for its result.
     */
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    /**
     * kotlinx's withContext: runs [block] in [context] and returns its result once it is done (a
     * failure is thrown to the caller).
     */
    @JvmStatic
    suspend fun <T> async(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /**
     * The same, called from a compiled suspend body with its own continuation: [block] is a
     * suspend lambda over the scope; gives COROUTINE_SUSPENDED or the result.
     */
    @JvmStatic
    @JvmName("asyncWith")
    @Suppress("UNCHECKED_CAST")
    fun async(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
