// Stands in for Google Analytics' (app measurement's) logger, which can't be had here: warnings go
// to the Android log.
package unnamed;

import android.util.Log;

public final class MeasurementLogger {
    public final Level warning = new Level(Log.WARN);
    public boolean initialized = true;

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithCause(Throwable cause, String message) {
            Log.println(priority, "FA", message + ": " + cause);
        }
    }
}
