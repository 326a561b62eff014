/*
 * Animates a slider's offset toward the anchor position of a selected value, as a four-argument
 * suspend lambda that runs as a state machine keyed on label. invoke builds a fresh job that holds
 * the drag scope, the anchors and the selected value, then runs invokeSuspend. invokeSuspend reads
 * the current offset, starts SliderAnimations.animate and returns the suspension marker if the
 * animation suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimatedSliderJob(val config: SliderDragState, val offset: Float, completion: Continuation<Any?>?) : SuspendLambdaBase(4, completion), (Any?, Any?, Any?, Continuation<Any?>) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Continuation<Any?>): Any? {
        val job = AnimatedSliderJob(config, offset, p4)
        job.config2 = p1 as SliderDragScope
        job.offset2 = p2 as SliderAnchors
        job.selected = p3
        return job.invokeSuspend(Unit)
    }

    var label: Int = 0

    var config2: SliderDragScope? = null
    var offset2: SliderAnchors? = null
    var selected: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwIfFailure()
        } else {
            result.throwIfFailure()
            val scope = config2
            // A NaN position means the value has no anchor, so the job finishes with Unit and does
            // not animate.
            val target = offset2!!.positionOf(selected)
            if (!target.isNaN()) {
                val ftfy = FloatHolder()
                val state = config
                // A NaN current offset counts as 0, so an unset state animates from 0.0 to the
                // target.
                val start: Float = if (state.offsetState.floatValue.isNaN()) 0.0f else state.offsetState.floatValue
                ftfy.value = start
                val spec = state.animationSpec
                val block = AnimationUpdateBlock(2, scope, ftfy)
                // The scope and anchors are cleared before suspending, so the waiting job no
                // longer holds them.
                config2 = null
                offset2 = null
                label = 1
                val animated = SliderAnimations.animate(start, target, offset, spec, block, this)
                if (animated === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
