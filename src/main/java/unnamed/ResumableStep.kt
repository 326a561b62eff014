/*
 * A single FlowCollector that does one of several jobs, picked by kind, with its state packed into
 * first, second and third and cast back inside emit. Kinds 0 to 8 each have a branch, and every
 * other kind falls to the context-switching emit that the second constructor sets up with kind 9.
 * Kinds 0, 2, 4, 5, 6 and 7 keep their state in Ref holders, so it carries from one emit to the
 * next. A kind that does not match the stored slots fails with a ClassCastException on the first
 * emit.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A [FlowCollector] whose behaviour is chosen by [kind]; [first], [second] and [third] hold the
 * state captured by that variant.
 */
@Suppress("UNCHECKED_CAST")
internal class ResumableStep(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : FlowCollector<Any?> {

    /**
     * Kind 2 stores the last passed key first, the flow with the equivalence test second and the
     * downstream third.
     */
    constructor(
        distinctFlow: DistinctFlow,
        previousKey: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>,
    ) : this(2, previousKey, distinctFlow, downstream)

    /**
     * Kind 9 stores the target context, its thread context elements and a lambda that forwards to
     * the downstream.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        9,
        emitContext,
        threadContextElements(emitContext),
        emitterFor(downstream),
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel the previous transformation and wait for it before starting a new one
                val previousJob = first as Ref.ObjectRef<Job?>
                previousJob.element?.let { job ->
                    job.cancel(ChildCancelledException())
                    job.join()
                }
                val scope = second as CoroutineScope
                val transform = third as suspend (CoroutineScope, Any?) -> Unit
                // An undispatched start runs the transform up to its first suspension before emit
                // returns, and the job is kept so the next value can cancel it.
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(scope, value)
                }
            }
            1 -> {
                // A false value forces the target to false without calling the predicate. A true
                // value reads the predicate from the state on each emit, so the latest lambda is
                // the one used.
                val enabled = value as Boolean
                val source = second as PairedState
                (first as MutableValue).value = if (enabled) {
                    val predicate = (third as MutableState<*>).value as (Any?, Any?) -> Any?
                    (predicate(source.primary.currentValue(), source.secondary.value) as Boolean)
                } else {
                    false
                }
            }
            2 -> {
                val previousKey = first as Ref.ObjectRef<Any?>
                val distinctFlow = second as DistinctFlow
                val previous = previousKey.element
                // The first value passes because of the sentinel. After that a value passes only
                // when areEquivalent returns false, so 1, 1, 2 emits 1 and 2.
                if (previous === NO_PREVIOUS_KEY || !(distinctFlow.areEquivalent(previous, value) as Boolean)) {
                    previousKey.element = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                val interaction = value as Interaction
                val interactions = first as ArrayList<Interaction>
                // Each end interaction removes its matching start. Other interaction types leave
                // the list as it is but still restart the animation.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // The newest interaction still active wins, or null when none is left. For
                // example, hover then press animates to the press, and releasing the press goes
                // back to the hover.
                val last = interactions.lastOrNull()
                (second as CoroutineScope).launch {
                    (third as ElevationAnimator).animateTo(last)
                }
            }
            4 -> {
                // Running reduce: the first value seeds the accumulator
                val accumulator = first as Ref.ObjectRef<Any?>
                val current = accumulator.element
                // With addition as the reducer, 1, 2, 3 emits 1, 3 and 6.
                accumulator.element = if (current === NO_ACCUMULATOR) {
                    value
                } else {
                    (second as Reducer).reduce(current, value)
                }
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            5 -> {
                val accumulator = first as Ref.ObjectRef<Any?>
                // There is no sentinel here, so the starting element of the accumulator goes into
                // the first accumulate call.
                accumulator.element = (second as Accumulator).accumulate(accumulator.element, value)
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            6 -> {
                // Drops values while the predicate holds, then passes everything through
                val downstream = second as FlowCollector<Any?>
                val matched = first as Ref.BooleanRef
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                // The predicate runs only until its first false result, because matched stays true
                // from then on.
                val predicate = third as suspend (Any?) -> Any?
                if (!(predicate(value) as Boolean)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            7 -> {
                val position = value as Pair<*, *>
                val lastOffset = second as Ref.IntRef
                val lastIndex = first as Ref.IntRef
                val index = (position.first as Number).toInt()
                val offset = (position.second as Number).toInt()
                val movedBack = third as MutableState<Boolean>
                var result = false
                // Position (0, 0) always counts as moving back. From (3, 40), going to (3, 10)
                // gives true, (4, 0) gives false and an equal position gives false.
                if (index != 0 || offset != 0) {
                    val previousIndex = lastIndex.element
                    if (index < previousIndex || index == previousIndex && offset < lastOffset.element) {
                        result = true
                    }
                } else {
                    result = true
                }
                movedBack.value = result
                // The position is saved after the comparison, so the next emit is measured against
                // this one.
                lastIndex.element = index
                lastOffset.element = offset
            }
            8 -> {
                // When the key is absent from the snapshot, the default held in third is emitted.
                val stored = (value as SettingsSnapshot).get(second as SettingsKey)
                (first as FlowCollector<Any?>).emit(stored ?: third)
            }
            else -> {
                // The forwarding lambda runs in the stored context without a dispatch, and second
                // supplies the thread context elements.
                withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    second,
                    third as suspend (Any?) -> Unit,
                )
            }
        }
    }

    private companion object {
        fun emitterFor(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
