/*
 * Bundles an executor with a lock object, a pending list and a running flag; the constructor sets
 * all of these except the flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorQueue {
    public final Executor executor;
    public final ArrayList pending;
    public final Object lock;
    public boolean running;

    public ExecutorQueue(Executor executor, QueueCallback callback) {
        // Calling getClass on the executor throws NullPointerException for null before any field
        // is assigned.
        executor.getClass();
        this.executor = executor;
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
