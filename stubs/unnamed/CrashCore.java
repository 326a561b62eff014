// Stands in for Firebase Crashlytics' core, which can't be had here (it writes crash reports to
// disk and uploads them): it keeps the user id, the log lines and the recorded exceptions for this
// process, and writes each to the Android log. Work runs on its own background queue.
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashCore {
    public final Worker worker = new Worker(new TaskQueue());
    /**
     * When this core started (epoch milliseconds); log lines carry their offset from it.
     */
    public final long startTime = System.currentTimeMillis();
    public final List<String> logLines = new CopyOnWriteArrayList<>();
    public final List<Throwable> exceptions = new CopyOnWriteArrayList<>();
    public volatile String userId;

    void setUserId(String id) {
        userId = id;
    }

    void log(long offsetMillis, String message) {
        String line = offsetMillis + " " + message;
        logLines.add(line);
        Log.d("FirebaseCrashlytics", line);
    }

    void recordException(Throwable error) {
        exceptions.add(error);
        Log.w("FirebaseCrashlytics", "Non-fatal exception recorded", error);
    }

    /**
     * The core's background worker.
     */
    public static final class Worker {
        public final Object executor;

        Worker(Object executor) {
            this.executor = executor;
        }
    }
}
