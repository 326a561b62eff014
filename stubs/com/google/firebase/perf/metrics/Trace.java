// Stands in for Firebase Performance's Trace, which can't be had here (nothing is sent): a named
// span with its start and end, counters, attributes, subtraces and the sessions it ran in.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.TraceCounter;
import unnamed.TraceSession;

public class Trace {
    private final String name;
    private final Timer startTime = new Timer();
    private Timer endTime;
    private final Map<String, TraceCounter> counters = new ConcurrentHashMap<>();
    private final Map<String, String> attributes = new ConcurrentHashMap<>();
    private final ArrayList<Trace> subtraces = new ArrayList<>();
    /** Writers lock this list. */
    private final List<TraceSession> sessions = new ArrayList<>();

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Timer getStartTime() {
        return startTime;
    }

    public Timer getEndTime() {
        return endTime;
    }

    public Map<String, TraceCounter> getCounters() {
        return counters;
    }

    public ArrayList<Trace> getSubtraces() {
        return subtraces;
    }

    public List<TraceSession> getSessions() {
        return sessions;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
