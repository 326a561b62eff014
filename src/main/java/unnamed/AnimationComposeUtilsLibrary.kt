/*
 * Drives float animations frame by frame and carries some unrelated helpers: view-model owner
 * defaults, composer apply calls, byte escaping and nested trace sections. animateTo,
 * animateToValue and runDecayAnimation each build an animation and hand it to runAnimation.
 * runAnimation loops one frame at a time through updateAnimationState, which derives the play
 * time, checks whether the animation has finished and copies the frame into the zm holder through
 * applyAnimationState. The zm passed in is both read for the start values and written on every
 * frame, so one zm should back one running animation at a time.
 */
package unnamed

import android.content.Context
import android.os.Trace
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import co.eltemex.domain.models.ui.Stream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Library copies out of AnimationComposeUtils (left out of the build): animation-core's suspend
// animations (animate, AnimationState.animateTo/animateDecay), lifecycle-viewmodel's default factory
// and extras, the runtime's Updater, protobuf's TextFormatEscaper and a tracing library's sections.
// Moved unchanged.
object AnimationComposeUtilsLibrary {
    suspend fun animateTo(
        initialValue: Float,
        targetValue: Float,
        velocity: Float,
        spec: ym,
        onUpdate: (Float, Float) -> Unit,
    ) {
        val converter = j85.C
        // Uses the converted velocity, or the converted initial value's c() when that conversion
        // yields null.
        val velocityVector = converter.a(velocity) as fn? ?: (converter.a(initialValue) as fn).c()
        val animation = kj7(spec, converter, initialValue, targetValue, velocityVector)
        runAnimation(
            zm(converter, initialValue, velocityVector),
            animation,
            Long.MIN_VALUE,
        ) { scope -> onUpdate(scope.e.value as Float, scope.f.a(0)) }
    }

    suspend fun runAnimation(
        state: zm,
        anim: qm,
        durationNanos: Long,
        onFrame: (xm) -> Unit,
    ) {
        val initialValue = anim.g(0L)
        val initialVelocity = anim.e(0L)
        var current: xm? = null
        try {
            // Long.MIN_VALUE means no start time is known, so the first frame's time becomes the
            // start. Any other value is itself used as the start time, and the first update runs
            // at once without waiting for a frame.
            if (durationNanos == Long.MIN_VALUE) {
                val factor = getAnimationScale(coroutineContext)
                val firstFrame: (Long) -> Unit = { frameTime ->
                    current = xm(initialValue, anim.d(), initialVelocity, frameTime, anim.h(), frameTime) {
                        state.v = false
                    }.also { updateAnimationState(it, frameTime, factor, anim, state, onFrame) }
                }
                if (anim.b()) {
                    h79.U(firstFrame)
                } else {
                    m48.L(coroutineContext).b { frameTime: Long -> firstFrame(frameTime) }
                }
            } else {
                val scope = xm(initialValue, anim.d(), initialVelocity, durationNanos, anim.h(), durationNanos) {
                    state.v = false
                }
                updateAnimationState(scope, durationNanos, getAnimationScale(coroutineContext), anim, state, onFrame)
                current = scope
            }
            // Each pass waits for one frame. The loop stops once updateAnimationState sets i to
            // false, and it rereads the scale every pass so a change mid-animation takes effect.
            while (current!!.i.value as Boolean) {
                val factor = getAnimationScale(coroutineContext)
                val block: (Long) -> Unit = { frameTime ->
                    updateAnimationState(current!!, frameTime, factor, anim, state, onFrame)
                }
                if (anim.b()) {
                    h79.U(block)
                } else {
                    m48.L(coroutineContext).b { frameTime: Long -> block(frameTime) }
                }
            }
        } catch (e: CancellationException) {
            current?.i?.value = false
            if (current != null && current!!.g == state.t) {
                state.v = false
            }
            throw e
        }
    }

    suspend fun animateToWithDefaults(
        initialValue: Float,
        targetValue: Float,
        spec: ym,
        onUpdate: (Float, Float) -> Unit,
        mask: Int
    ) {
        // Bit 8 of the mask selects the default spring spec
        return animateTo(initialValue, targetValue, 0.0f, if ((mask and 8) != 0) qu8.N() else spec, onUpdate)
    }

    suspend fun runDecayAnimation(
        state: zm,
        decay: gi1,
        clamp: Boolean,
        onFrame: (xm) -> Unit,
    ) {
        val value = state.r.value
        val velocity = state.s
        val converter = state.q
        // With clamp set, the holder's last frame time t is the start time; otherwise runAnimation
        // waits for the next frame.
        val durationNanos = if (clamp) state.t else Long.MIN_VALUE
        runAnimation(
            state = state,
            anim = fi1(decay, converter, value, velocity),
            durationNanos = durationNanos,
            onFrame = onFrame,
        )
    }

    suspend fun animateToValue(
        state: zm,
        target: Float?,
        spec: ym,
        clamp: Boolean,
        onFrame: (xm) -> Unit,
    ) {
        val value = state.r.value
        val converter = state.q
        val velocity = state.s
        val durationNanos = if (clamp) state.t else Long.MIN_VALUE
        runAnimation(
            state = state,
            anim = kj7(spec, converter, value, target, velocity),
            durationNanos = durationNanos,
            onFrame = onFrame,
        )
    }

    suspend fun animateToValueWithDefaults(
        state: zm,
        target: Float?,
        spec: h77,
        clamp: Boolean,
        onFrame: (xm) -> Unit,
        mask: Int
    ) {
        // Bit 2 selects the default spring spec, bit 8 a no-op frame callback
        animateToValue(
            state,
            target,
            if ((mask and 2) != 0) qu8.N() else spec,
            clamp,
            if ((mask and 8) != 0) { _: xm -> } else onFrame,
        )
    }

    fun updateAnimationState(
        state: xm,
        time: Long,
        value: Float,
        decay: qm,
        holder: zm,
        onFrame: (xm) -> Unit
    ) {
        // A scale of 0 takes decay.c() directly; otherwise the elapsed time is divided by the
        // scale, so time 1,000,000, c 0 and scale 2 give a play time of 500,000.
        val playtime: Long = if (value == 0.0f) decay.c() else {
            ((time - state.c) / value).toLong()
        }
        state.g = time
        val v = decay.g(playtime)
        state.e.value = v
        state.f = decay.e(playtime)
        // Once f reports the play time as finished, h takes the frame time and i turns false,
        // which ends runAnimation's loop after this frame.
        if (decay.f(playtime)) {
            state.h = state.g
            state.i.value = false
        }
        // The holder is updated before onFrame runs, so the callback sees the holder already
        // matching this frame.
        applyAnimationState(state, holder)
        onFrame(state)
    }

    fun getAnimationScale(context: CoroutineContext): Float {
        // With no element under that key the scale is 1. A negative scale is reported to nw5.b and
        // still returned.
        val scale = context[si7.w] as pw4?
        val f = if (scale != null) scale.M() else 1.0f
        if (f >= 0.0f) return f
        nw5.b("negative scale factor")
        return f
    }

    fun getViewModelCreationExtras(owner: kb8): lc1 {
        // Only z33 owners supply their own defaults; any other owner gets the shared fallback.
        if (owner is z33) {
            return owner.defaultViewModelCreationExtras
        }
        return jc1.b
    }

    fun getViewModelProviderFactory(owner: kb8): hb8 {
        if (owner is z33) {
            return owner.defaultViewModelProviderFactory
        }
        return mo1.b
    }

    fun recomposeIfInvalid(composer: pw2, value: Int?, block: ((Any?, Any?) -> Unit)?) {
        // The block runs only when the composer's S flag is set.
        if (composer.S) {
            composer.b(block, value)
        }
    }

    fun runOnce(composer: pw2, block: (Any?) -> Unit) {
        composer.b({ node: Any?, _: Any? -> block(node) }, Unit)
    }

    fun rememberAndUpdate(block: (Any?, Any?) -> Unit, composer: pw2, value: Any?) {
        // Unless S is set, an unchanged value skips both storing it and running the block.
        if (!composer.S && composer.N() == value) {
            return
        }
        composer.k0(value)
        composer.b(block, value)
    }

    fun applyAnimationState(state: xm, holder: zm) {
        val value = state.e.value
        holder.r.value = value
        val target = holder.s
        val source = state.f
        val size = target.b()
        // Copies index by index up to target's size, so source needs at least that many entries.
        for (i in 0 until size) {
            target.e(i, source.a(i))
        }
        holder.u = state.h
        holder.t = state.g
        holder.v = state.i.value as Boolean
    }

    fun escapeBytesToString(bs: ByteArray): String {
        val builder = StringBuilder(bs.size)
        for (i in bs.indices) {
            // Bytes are signed, so values above 127 arrive negative and fall through to the octal
            // branch.
            val b = bs[i].toInt()
            when (b) {
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                9 -> builder.append("\\t")
                10 -> builder.append("\\n")
                11 -> builder.append("\\v")
                12 -> builder.append("\\f")
                13 -> builder.append("\\r")
                34 -> builder.append("\\\"")
                39 -> builder.append("\\'")
                92 -> builder.append("\\\\")
                else -> {
                    // Printable ASCII is copied as is. Anything else becomes a three-digit octal
                    // escape from the byte's low eight bits: byte 200, read as -56, gives digits
                    // 3, 1, 0, so "\310", and byte 0 gives "\000".
                    if (b in 32..126) {
                        builder.append(b.toChar())
                    } else {
                        builder.append('\\')
                        builder.append((((b ushr 6) and 3) + 48).toChar())
                        builder.append((((b ushr 3) and 7) + 48).toChar())
                        builder.append(((b and 7) + 48).toChar())
                    }
                }
            }
        }
        return builder.toString()
    }

    fun beginTraceSection(node: TraceNode) {
        // Recursively begin parent section before child
        if (!isOffThread(node) && (node as TraceSpan).parent != null) {
            beginTraceSection(node.parent)
            beginTruncatedTraceSection(node)
            return
        }
        // Root node or other thread: open the node's name, then its section name
        Trace.beginSection((node as TraceSpan).name)
        beginTruncatedTraceSection(node)
    }

    fun endTraceSection(node: TraceNode) {
        // Recursively end parent sections
        if (!isOffThread(node) && (node as TraceSpan).parent != null) {
            Trace.endSection()
            endTraceSection(node.parent)
            return
        }
        // Root node
        Trace.endSection()
        Trace.endSection()
    }

    fun isOffThread(node: TraceNode): Boolean {
        return (node as TraceSpan).thread !== Thread.currentThread()
    }

    fun beginTruncatedTraceSection(node: TraceNode) {
        val sectionName = (node as TraceSpan).sectionName
        val ref: AtomicReference<*> = TraceNames.instance
        // Android's Trace.beginSection rejects names longer than 127 characters, hence the cut.
        Trace.beginSection(
            if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName
        )
    }
}
