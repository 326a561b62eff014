// Stands in for Google Analytics for Firebase's measurement client, which can't be had here: it
// keeps the user id for this process, set on its own background queue.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AnalyticsClient {
    private final ExecutorService queue = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });
    public volatile String userId;

    public void enqueue(Runnable task) {
        queue.execute(task);
    }
}
