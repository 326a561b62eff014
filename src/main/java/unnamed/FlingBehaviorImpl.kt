/*
 * Finishes a fling for a scroll session using a decay spec, a snap spec and a position provider.
 * The companion picks a decay or target approach from the velocity. animateTo runs the animation
 * block under the easing scale, and runAnimation reduces its result to a leftover velocity.
 */
package unnamed

import kotlin.math.abs

class FlingBehaviorImpl(
    val scroller: SnapPositionProvider,
    val flingState: DecaySpec,
    val spring: SnapSpec
) : FlingHandler {
    val easing: DurationScale = MotionScales.standard

    companion object {
        @JvmStatic
        suspend fun fling(
            flingState: FlingBehaviorImpl,
            session: ScrollSession,
            initialVelocity: Float,
            velocity: Float,
            onProgress: ProgressCallback,
        ): AnimationProgress {
            // A zero value in either argument skips animation and builds a state directly from the
            // two inputs. Otherwise the decay distance from 0 at this velocity is compared with
            // the offset. For example, a decay distance of 300 against an offset of 200 decays,
            // while a decay distance of 150 springs to the target.
            return if (abs(initialVelocity) == 0f || abs(velocity) == 0f) StateFactory.create(initialVelocity, velocity, 28) else {
                // Decay when the natural decay distance covers the offset, otherwise animate to the target
                val decay = if (
                    abs(VectorDecay(3, flingState.flingState.floatSpec).targetValue(Vector1(0f), Vector1(velocity)).value) >= abs(initialVelocity)
                ) {DecayApproach(25, flingState.flingState)} else TargetApproach(flingState.spring)
                decay.approach(session, initialVelocity, velocity, onProgress).state
            }
        }
    }

    override suspend fun performFling(scope: FlingScope, initialVelocity: Float): Float {
        return runAnimation(scope, initialVelocity) {}
    }

    suspend fun animateTo(
        session: ScrollSession,
        target: Float,
        onUpdate: (Float) -> Unit
    ): FlingResult {
        val result = LaunchHelper.runIn(this.easing, FlingAnimationBlock(this, target, onUpdate, session, null))
        onUpdate.invoke(0f)
        return result
    }

    suspend fun runAnimation(
        session: ScrollSession,
        target: Float,
        onUpdate: (Float) -> Unit
    ): Float {
        val animationResult = animateTo(session, target, onUpdate)
        // Leftover velocity is reported only when some offset remains, so a fully consumed offset
        // returns 0.
        return if (animationResult.remainingOffset != 0.0f) (
                animationResult.state.currentVelocity() as Number
            ).toFloat() else 0.0f
    }


    override fun equals(other: Any?): Boolean {
        return if (other is FlingBehaviorImpl) {
            if (other.spring == this.spring && other.flingState == this.flingState && other.scroller == this.scroller) {
                return true
            }
            false
        } else false
    }
    /**
     * Combines the same three values that equals compares, so equal instances hash equally. easing
     * takes no part in either.
     */
    override fun hashCode(): Int {
        var result = spring.hashCode()
        result = (result * 31) + flingState.hashCode()
        return (result * 31) + scroller.hashCode()
    }
}
