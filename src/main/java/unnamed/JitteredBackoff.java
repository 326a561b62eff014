/*
 * Yields growing retry delays: each call returns the current base plus a random offset within
 * ±jitter of it, then multiplies the base by factor, capped at maxDelay.
 */
package unnamed;

import java.util.Random;

public final class JitteredBackoff {
    public long maxDelay;
    public long current;
    public double jitter;
    public double factor;
    public Random random;

    public final long nextDelay() {
        long toReturn = this.current;
        this.current = Math.min((long) (((double) toReturn) * this.factor), this.maxDelay);
        double low = ((double) toReturn) * (-this.jitter);
        double high = ((double) toReturn) * this.jitter;
        Checks.checkArgument(high >= low);
        // For example, with base 1000 and jitter 0.1 the offset falls in -100 to 99 after
        // truncation, giving 900 to 1099; with factor 2 the next base is 2000.
        return ((long) (this.random.nextDouble() * (high - low) + low)) + toReturn;
    }
}
