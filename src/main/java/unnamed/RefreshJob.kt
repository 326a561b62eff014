/*
 * Runs a refresh for a SessionOwner. It starts a SuspendBlock on the executor of the owner's
 * dispatcher, waits for the resulting Outcome, and collects that Outcome with two
 * RefreshCallbacks, kinds 1 and 2, which report back to the owner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RefreshJob(val owner: SessionOwner, completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = RefreshJob(owner, completion)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = (create(scope, completion) as RefreshJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            outcome.throwIfFailure()
        } else {
            outcome.throwIfFailure()
            val runner = owner.dispatcher
            label = 1
            // label becomes 1 before the call, so a resume after suspension goes straight to
            // collecting the outcome.
            outcome = LaunchHelper.async(runner.executor, SuspendBlock(24, null, runner), this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        (outcome as Outcome).collect(RefreshCallback(owner, 1), RefreshCallback(owner, 2))
        return Unit
    }
}
