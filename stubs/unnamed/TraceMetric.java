// Stands in for Firebase Performance's trace message (a protobuf-lite message), which can't be had
// here: name, client start time and duration in microseconds, counters, attributes, subtraces and
// sessions.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a trace's fields in plain public fields that the builder edits after copyOnWrite; copy()
 * gives new maps and lists but shares their subtrace and session objects, and the static helpers
 * change a message directly, without copyOnWrite.
 */
public final class TraceMetric implements LiteBuilder.Message<TraceMetric> {
    public String name = "";
    public long clientStartTimeUs;
    public long durationUs;
    public Map<String, Long> counters = new LinkedHashMap<>();
    public Map<String, String> attributes = new LinkedHashMap<>();
    public List<TraceMetric> subtraces = new ArrayList<>();
    public List<SessionProto> sessions = new ArrayList<>();

    @Override
    public TraceMetric copy() {
        TraceMetric copy = new TraceMetric();
        copy.name = name;
        copy.clientStartTimeUs = clientStartTimeUs;
        copy.durationUs = durationUs;
        copy.counters = new LinkedHashMap<>(counters);
        copy.attributes = new LinkedHashMap<>(attributes);
        copy.subtraces = new ArrayList<>(subtraces);
        copy.sessions = new ArrayList<>(sessions);
        return copy;
    }

    public static Builder newBuilder() {
        return new Builder(new TraceMetric());
    }

    public static Map<String, String> getMutableAttributes(TraceMetric metric) {
        return metric.attributes;
    }

    public static void addAllSessions(TraceMetric metric, List<SessionProto> sessions) {
        metric.sessions.addAll(sessions);
    }

    public static final class Builder extends LiteBuilder<TraceMetric> {
        Builder(TraceMetric instance) {
            super(instance);
        }

        public void setStringField(String name) {
            copyOnWrite();
            instance.name = name;
        }

        public void setLongField(long clientStartTimeUs) {
            copyOnWrite();
            instance.clientStartTimeUs = clientStartTimeUs;
        }

        public void setElapsedTime(long durationUs) {
            copyOnWrite();
            instance.durationUs = durationUs;
        }

        /** The value comes before the key. */
        public void putLongEntry(long value, String key) {
            copyOnWrite();
            instance.counters.put(key, value);
        }

        /** Adds a subtrace's message. */
        public void mergeFrom(TraceMetric subtrace) {
            copyOnWrite();
            instance.subtraces.add(subtrace);
        }
    }
}
