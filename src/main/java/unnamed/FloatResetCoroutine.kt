/*
 * Animates an emitter's value to 0.0f as a two-argument suspend lambda whose body is a
 * hand-written state machine. invoke casts its arguments, has create build a fresh instance, and
 * runs invokeSuspend on that copy with Unit. The step field records whether animateTo has been
 * called, so a later resume skips straight to rethrowing any failure and finishing. Both kind
 * values take the same path.
 */
package unnamed

class FloatResetCoroutine(
    @JvmField val emitter: TimedEmitter?,
    continuation: Continuation?,
    @JvmField val kind: Int
) : SuspendLambda(2, continuation), TwoArgFunction {
    /**
     * 0 before the animation starts and 1 once animateTo has been called; any other value reaches
     * the illegal-state branch.
     */
    @JvmField
    var step = 0

    /**
     * The value argument is ignored. Every kind other than 0 yields an instance of kind 1, and
     * each call gets its own step counter starting at 0.
     */
    override fun create(value: Any?, continuation: Continuation?): Continuation {
        when (kind) {
            0 -> return FloatResetCoroutine(emitter, continuation, 0)
            else -> return FloatResetCoroutine(emitter, continuation, 1)
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val unit = Unit.INSTANCE
        val scope = value as CoroutineScope?
        val completion = continuation as Continuation?
        when (kind) {
            0 -> return (create(scope, completion) as FloatResetCoroutine).invokeSuspend(unit)
            else -> return (create(scope, completion) as FloatResetCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var outcome: Any? = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val step = this.step
                if (step != 0) {
                    if (step == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val target = 0.0f
                    // Set before calling animateTo so that, if the call suspends, the later resume
                    // enters the step == 1 branch.
                    this.step = 1
                    if (TimedEmitter.animateTo(emitter, target, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val step = this.step
                if (step != 0) {
                    if (step == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val target = 0.0f
                    this.step = 1
                    if (TimedEmitter.animateTo(emitter, target, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
