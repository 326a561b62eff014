/*
 * Holds a TimelineSpan with its start and end times in milliseconds, each set once by the
 * constructor.
 */
package unnamed;

public final class TimeRange {
    public final long endMillis;
    public final long startMillis;

    public TimeRange(TimelineSpan span, long startMillis, long endMillis) {
        this.span = span;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public final TimelineSpan span;
}
