package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** runWithTimeoutOrNull called as a suspend function, with the caller's continuation. */
class RunWithTimeoutOrNullTest {
    @Suppress("UNCHECKED_CAST")
    private suspend fun timed(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            ComposeLifecycleHost.runWithTimeoutOrNull(
                timeMillis,
                block as Function2<CoroutineScope, Continuation<Any?>, Any?>,
                continuation as Continuation<Any?>,
            )
        }

    @Test
    fun givesTheBlockValueOrNullWhenItsOwnTimeRunsOut() = runBlocking {
        // the block suspends, and its value comes back through the resumed frame
        assertEquals("done", timed(5_000) { delay(10); "done" })
        assertNull(timed(20) { delay(5_000); "late" })
        assertNull(timed(0) { "never run" })
        // a timeout of another coroutine inside the block is not this call's: it propagates
        assertThrows(TimeoutCancellationException::class.java) {
            runBlocking { timed(5_000) { withTimeout(10) { delay(5_000) } } }
        }
        Unit
    }
}
