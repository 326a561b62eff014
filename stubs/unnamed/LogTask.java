// Stands in for Crashlytics' queued log write, which can't be had here: adds one line to the core's
// log.
package unnamed;

import java.util.concurrent.Callable;

public final class LogTask implements Callable<Void> {
    private final CrashCore core;
    private final long offsetMillis;
    private final String message;

    public LogTask(CrashCore core, long offsetMillis, String message) {
        this.core = core;
        this.offsetMillis = offsetMillis;
        this.message = message;
    }

    @Override
    public Void call() {
        core.log(offsetMillis, message);
        return null;
    }
}
