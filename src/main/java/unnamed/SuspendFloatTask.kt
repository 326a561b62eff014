/*
 * A two-argument suspend lambda whose kind picks one of four bodies. Each body is a one-step state
 * machine: label 0 makes the call, sets label 1 and may suspend, and label 1 resumes with the
 * result. Kinds 0, 2 and 3 take a CoroutineScope first and use the amount fixed at construction.
 * They pass it to settle, consume or animateToDefault on the captured object. Kind 1 wraps a
 * LayoutNode2, receives its float as the first argument and runs a semantics action with it.
 * invoke always goes through create, so every call runs in a fresh copy with its own label.
 */
package unnamed

class SuspendFloatTask(
    @JvmField val captured: Any?,
    @JvmField var amount: Float,
    completion: Continuation?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2 {
    @JvmField
    var label: Int = 0

    /**
     * Kind 1 starts with amount 0; create sets the real value from the call argument.
     */
    constructor(node: LayoutNode2, completion: Continuation?) : this(node, 0f, completion, 1)

    /**
     * Kinds 0, 2 and 3 copy captured and amount and ignore o; only kind 1 reads its float from o.
     */
    override fun create(o: Any?, g: Continuation?): Continuation {
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0 -> return SuspendFloatTask(captured as FloatFlowSource, amount, g, 0)
            1 -> {
                val task = SuspendFloatTask(captured as LayoutNode2, g)
                task.amount = (o as Number).toFloat()
                return task
            }
            2 -> return SuspendFloatTask(captured as SuspendFloatHolder, amount, g, 2)
            else -> return SuspendFloatTask(captured as TimedEmitter, amount, g, 3)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> return (create(o as CoroutineScope, o1 as Continuation) as SuspendFloatTask).invokeSuspend(unit)
            1 -> {
                val floatValue = (o as Number).toFloat()
                val completion = o1 as Continuation
                return (create(floatValue, completion) as SuspendFloatTask).invokeSuspend(unit)
            }
            2 -> return (create(o as CoroutineScope, o1 as Continuation) as SuspendFloatTask).invokeSuspend(unit)
            else -> return (create(o as CoroutineScope, o1 as Continuation) as SuspendFloatTask).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val kind = this.kind
        var done: Any? = UnitValue.INSTANCE
        val captured = this.captured
        val suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Label 1 means the suspended call came back. Any label other than 0 or 1 is
                // reported as a resume before invoke.
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(outcome)
                    } else {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val source = captured as FloatFlowSource
                    val amount = this.amount
                    this.label = 1
                    // Returns the suspend marker when settle suspends; otherwise Unit is the
                    // result.
                    if (source.settle(amount, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            1 -> {
                val node = captured as LayoutNode2
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(outcome)
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val amount = this.amount
                    val config = node.owner.config
                    val key = NameSpec.Key
                    // The action is read from the owner's config under NameSpec.Key and is
                    // required. A missing one throws "Required value was null."
                    val value = config.props.get(key)
                    val action = value as Function2?
                    if (action == null) {
                        throw ErrorFactory.newIllegalState("Required value was null.")
                    }
                    val range = node.owner.config.propertyValue(StateKeysRegistry.rangeKey) as StateHolder
                    // x in the high half, y in the low half
                    val high = java.lang.Float.floatToRawIntBits(0.0f).toLong()
                    // Example: amount 1.0f has raw bits 0x3F800000, so packed is
                    // 0x000000003F800000, which is x 0 and y 1.0.
                    val packed = (java.lang.Float.floatToRawIntBits(amount).toLong() and 0xffffffffL) or (high shl 32)
                    val bits = FloatBits(packed)
                    this.label = 1
                    // The action gets the packed pair and this task as its continuation, so a
                    // suspension comes back here with label 1.
                    outcome = action.invoke(bits, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The direct and the resumed paths both end here. The low 32 bits of the returned
                // FloatBits are read back as a float, so the result is its y component.
                val intBitsToFloat = java.lang.Float.intBitsToFloat(((outcome as FloatBits).packed and 0xffffffffL).toInt())
                return intBitsToFloat
            }
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(outcome)
                    } else {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val holder = captured as SuspendFloatHolder
                    val amount = this.amount
                    this.label = 1
                    val o3 = holder.handler.consume(amount, this)
                    // Only a suspend marker from consume is passed on; any other value from
                    // consume is dropped and Unit is returned.
                    if ((if (o3 !== suspended) done else o3) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(outcome)
                    } else {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val emitter = captured as TimedEmitter
                    val amount = this.amount
                    val boxed: Any = amount
                    // The spec comes from Specs.tween with 600 and 0, and animateToDefault
                    // receives it together with the boxed amount.
                    val spec = Specs.tween(600, 0, null, 6)
                    this.label = 1
                    if (TimedEmitter.animateToDefault(emitter, boxed, spec, null, this, 12) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
