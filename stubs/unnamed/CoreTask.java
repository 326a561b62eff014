// Stands in for Crashlytics' queued core tasks, which can't be had here: kind 19 sets the user id,
// the other form records a non-fatal exception.
package unnamed;

public final class CoreTask implements Runnable {
    private final int kind;
    private final CrashCore core;
    private final Object value;

    public CoreTask(int kind, CrashCore core, String userId) {
        this.kind = kind;
        this.core = core;
        this.value = userId;
    }

    public CoreTask(CrashCore core, Exception error) {
        this.kind = -1;
        this.core = core;
        this.value = error;
    }

    @Override
    public void run() {
        if (kind == 19) {
            core.setUserId((String) value);
        } else {
            core.recordException((Throwable) value);
        }
    }
}
