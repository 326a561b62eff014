/*
 * Executor that runs each task on the calling thread before execute returns, so the task's
 * exceptions reach the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {

    INSTANCE;

    public @Override void execute(Runnable command) {
        command.run();
    }
}
