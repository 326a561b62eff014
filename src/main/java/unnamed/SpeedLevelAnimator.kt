/*
 * Moves the emitter's speed to a target. It either emits the target directly or animates from an
 * event chosen by matching the current speed level.
 */
package unnamed

suspend fun TimedEmitter.updateSpeedTo(
    target: Float,
    animate: Boolean,
    levels: SpeedLevels,
    onComplete: UiEvent,
) {
    val current = speed.value.value
    if (current == target) return

    if (!animate) emit(FloatValue(target)) else {
        val event = when (speed.value.value) {
            levels.zeroLevel -> Moving(0L)
            levels.midLevel -> NormalSpeed()
            levels.highLevel -> HighSpeed()
            else -> null
        }
        animateEventSpeedTo(target, event, onComplete)
    }
}
