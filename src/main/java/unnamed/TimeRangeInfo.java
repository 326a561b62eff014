/*
 * Immutable record of a time range: its start and end times, whether it is the last range, and its
 * descriptor.
 */
package unnamed;

public final class TimeRangeInfo {
    public final RangeDescriptor descriptor;
    public final long endTime;
    public final boolean isLast;
    public final long startTime;

    public TimeRangeInfo(long startTime, long endTime, boolean isLast, RangeDescriptor descriptor) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isLast = isLast;
        this.descriptor = descriptor;
    }
}
