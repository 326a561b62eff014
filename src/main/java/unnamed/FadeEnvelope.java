/*
 * Gives a fade level for a point in time. It is zero before startTime and ramps to half strength
 * over attackDuration. Once a second phase has begun, it rises from 1 - secondPhaseRatio toward 1.
 */
package unnamed;

public final class FadeEnvelope {

    public long startTime;

    public int attackDuration;

    public long secondPhaseStart;

    public int releaseDuration;

    public int secondPhaseDuration;

    public long stopTime;

    public float startScale;

    public float secondPhaseRatio;

    public float endScale;

    public final float valueAt(long time) {
        if (time < startTime) {
            return 0;
        }

        // A negative secondPhaseStart keeps the attack ramp. With a ratio of 0.4, halfway through
        // the second phase gives 0.6 + 0.2 = 0.8.
        if (secondPhaseStart >= 0 && time >= secondPhaseStart) {
            float secondPhaseDurationFloat = secondPhaseDuration;
            float f = (time - secondPhaseStart) / secondPhaseDurationFloat;
            f = MathUtils.clamp(f, 0, 1);
            return (1 - secondPhaseRatio) + (secondPhaseRatio * f);
        } else {
            float x = (float) (time - startTime) / attackDuration;
            x = MathUtils.clamp(x, 0, 1);
            return x * 0.5f;
        }

    }
}
