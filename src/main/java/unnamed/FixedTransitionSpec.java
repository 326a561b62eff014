/*
 * Constant TransitionSpec: entering takes 300 ms and exiting 400 ms, with no start delay and a 16
 * dp elevation, the same on every call.
 */
package unnamed;

public final class FixedTransitionSpec implements TransitionSpec {
    @Override
    public final long getEnterDurationMillis() {
        return 300L;
    }

    @Override
    public final long getExitDurationMillis() {
        return 400L;
    }

    @Override
    public final long getDelayMillis() {
        return 0L;
    }

    @Override
    public final float getElevationDp() {
        return 16.0F;
    }
}
