package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.ui.graphics.TransformOrigin

// animation's transitions and specs in the form the compiled code builds them: transitions as the
// data of a scale, origins packed in a Long.

/** spring() without the damping ratio (always its default); a set bit 2 of [mask] keeps the default threshold. */
object AnimationSpecs {
    @JvmStatic
    fun <T> spring(stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(stiffness = stiffness, visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold)

    /** tween(durationMillis, delayMillis, easing); a set bit 2 of [mask] keeps the default easing. */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}

object TransformOrigins {
    /** TransformOrigin.Center, packed: the x fraction's bits high, the y fraction's low. */
    @JvmField
    val CENTER: Long = TransformOrigin.Center.let {
        (it.pivotFractionX.toRawBits().toLong() shl 32) or (it.pivotFractionY.toRawBits().toLong() and 0xffffffffL)
    }
}

/** fadeIn() and fadeOut(); a null spec takes the default. */
object Transitions {
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, @Suppress("UNUSED_PARAMETER") mask: Int): EnterAnim =
        EnterAnim(if (animationSpec == null) fadeIn() else fadeIn(animationSpec))

    /** shrinkOut() with its defaults; a given spec animates the size. */
    @JvmStatic
    fun shrinkOut(animationSpec: FiniteAnimationSpec<IntSize>?, @Suppress("UNUSED_PARAMETER") mask: Int): ExitAnim =
        ExitAnim(if (animationSpec == null) shrinkOut() else shrinkOut(animationSpec))

    /** slideIn(animationSpec, initialOffset). */
    @JvmStatic
    fun slideIn(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffset: (IntSize) -> IntOffset): EnterAnim =
        EnterAnim(androidx.compose.animation.slideIn(animationSpec, initialOffset))

    /** expandIn(animationSpec) with its other defaults. */
    @JvmStatic
    fun expandIn(animationSpec: FiniteAnimationSpec<IntSize>, @Suppress("UNUSED_PARAMETER") mask: Int): EnterAnim =
        EnterAnim(expandIn(animationSpec))

    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, @Suppress("UNUSED_PARAMETER") mask: Int): ExitAnim =
        ExitAnim(if (animationSpec == null) fadeOut() else fadeOut(animationSpec))
}

/** A scale from or to [scale] around a packed transform origin. */
class ScaleSpec(val scale: Float, val transformOrigin: Long, val animationSpec: FiniteAnimationSpec<Float>?) {
    private val origin
        get() = TransformOrigin(
            Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt()),
        )

    fun enter(): EnterTransition =
        if (animationSpec == null) scaleIn(initialScale = scale, transformOrigin = origin)
        else scaleIn(animationSpec, scale, origin)

    fun exit(): ExitTransition =
        if (animationSpec == null) scaleOut(targetScale = scale, transformOrigin = origin)
        else scaleOut(animationSpec, scale, origin)
}

/**
 * A transition's data: fade, slide, size change, scale and effects. The code builds only scales,
 * so only the scale part is read.
 */
class TransitionSpecData(
    @Suppress("UNUSED_PARAMETER") fade: Any?,
    @Suppress("UNUSED_PARAMETER") slide: Any?,
    @Suppress("UNUSED_PARAMETER") changeSize: Any?,
    val scale: ScaleSpec?,
    @Suppress("UNUSED_PARAMETER") effects: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
)

/** animation's EnterTransition. */
class EnterAnim(@JvmField val transition: EnterTransition) {
    constructor(data: TransitionSpecData) : this(data.scale?.enter() ?: EnterTransition.None)

    operator fun plus(other: EnterAnim): EnterAnim = EnterAnim(transition + other.transition)
}

/** animation's ExitTransition. */
class ExitAnim(@JvmField val transition: ExitTransition) {
    constructor(data: TransitionSpecData) : this(data.scale?.exit() ?: ExitTransition.None)

    operator fun plus(other: ExitAnim): ExitAnim = ExitAnim(transition + other.transition)
}
