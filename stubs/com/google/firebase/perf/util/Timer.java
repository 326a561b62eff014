// Stands in for Firebase Performance's Timer, which can't be had here: a wall-clock time in
// microseconds and a monotonic time for durations.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {
    private final long wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    private final long highResTimeNanos = System.nanoTime();

    public long getMicros() {
        return wallClockMicros;
    }

    public long getDurationMicros(Timer end) {
        return TimeUnit.NANOSECONDS.toMicros(end.highResTimeNanos - highResTimeNanos);
    }
}
