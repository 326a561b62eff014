/*
 * Immutable holder pairing a timestamp with a label and a detail string.
 */
package unnamed;

public final class TimedLabel {
    public final String detail;
    public final String label;
    public final long timestamp;

    public TimedLabel(long timestamp, String label, String detail) {
        this.timestamp = timestamp;
        this.label = label;
        this.detail = detail;
    }
}
