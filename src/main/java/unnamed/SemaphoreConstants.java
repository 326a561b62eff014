/*
 * Shared constants for a segmented semaphore. The spin limit and segment size come from the named
 * system properties through SystemProperties.getInt. The four named SemaphoreSymbol markers are
 * PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = SystemProperties.getInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final SemaphoreSymbol PERMIT = new SemaphoreSymbol("PERMIT", 7);
    public static final SemaphoreSymbol TAKEN = new SemaphoreSymbol("TAKEN", 7);
    public static final SemaphoreSymbol BROKEN = new SemaphoreSymbol("BROKEN", 7);
    public static final SemaphoreSymbol CANCELLED = new SemaphoreSymbol("CANCELLED", 7);
    public static final int SEGMENT_SIZE = SystemProperties.getInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
