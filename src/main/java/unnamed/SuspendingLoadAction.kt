/*
 * Runs a LoadActionBlock, built from the captured values, through Throwables.coroutineScope as a
 * one-argument suspend lambda. invoke makes a fresh copy with create and starts it with Unit. step
 * becomes 1 before the scope call, so a resume after suspension only rethrows any failure and
 * returns Unit.
 */
package unnamed

class SuspendingLoadAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val host: LoadHost?,
    @JvmField val target: LoadTarget?,
    @JvmField val fraction: Float,
    continuation: Continuation?
) : SuspendLambda(1, continuation), SingleArgFunction {
    @JvmField
    var step = 0

    override fun create(continuation: Continuation?): Continuation {
        return SuspendingLoadAction(first, second, host, target, fraction, continuation)
    }

    override fun invoke(arg: Any?): Any? {
        return (create(arg as Continuation?) as SuspendingLoadAction).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val step = this.step
        if (step != 0) {
            if (step != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            // The block is built with a null continuation; this instance is passed separately to
            // coroutineScope.
            val block = LoadActionBlock(first, second, host, target, fraction, null)
            this.step = 1
            val outcome = Throwables.coroutineScope(block, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // A suspension marker is passed up so the caller waits. Any other outcome is dropped
            // and Unit is returned.
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }
}
