/*
 * Value object whose equals compares description, severity and subchannelRef through nw0.w, and
 * timestampNanos with ==. hashCode feeds the same values to Arrays.hashCode, and toString lists
 * each field by name through the helper from gx.o0.
 */
package unnamed;

import java.util.Arrays;

/**
 * A trace event with description, severity, timestamp and subchannel reference; the channel reference is
 * always null.
 */
public final class TraceEvent {
    public final String description;
    public final kj3 severity;
    public final long timestampNanos;
    public final rj3 subchannelRef;

    /**
     * subchannelRef arrives as fk3 but is stored as rj3, so fk3 must be assignable to rj3.
     */
    public TraceEvent(String description, kj3 severity, long timestampNanos, fk3 subchannelRef) {
        this.description = description;
        this.severity = severity;
        this.timestampNanos = timestampNanos;
        this.subchannelRef = subchannelRef;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without reaching the cast.
        if (!(other instanceof TraceEvent)) {
            return false;
        }
        TraceEvent o = (TraceEvent) other;
        return nw0.w(description, o.description)
                && nw0.w(severity, o.severity)
                && timestampNanos == o.timestampNanos
                && nw0.w(null, null)
                && nw0.w(subchannelRef, o.subchannelRef);
    }

    @Override
    public int hashCode() {
        // timestampNanos is boxed to Long here, and the null entry stands where equals compares
        // its null pair.
        return Arrays.hashCode(new Object[]{description, severity, timestampNanos, null, subchannelRef
        });
    }

    @Override
    public String toString() {
        vw helper = gx.o0(this);
        helper.e(description, "description");
        helper.e(severity, "severity");
        helper.c(timestampNanos, "timestampNanos");
        helper.e(null, "channelRef");
        helper.e(subchannelRef, "subchannelRef");
        return helper.toString();
    }

}
