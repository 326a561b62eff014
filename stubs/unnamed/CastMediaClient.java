// Stands in for the Cast SDK's internal sending of media requests, which can't be had here.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CastMediaClient {
    private CastMediaClient() {
    }

    /**
     * The result of a request made while the client has no connection: it fails.
     */
    public static Task<Void> notConnectedResult() {
        return Tasks.forException(new IllegalStateException("Not connected to a device"));
    }

    /**
     * Sends a request through its client.
     */
    public static void enqueue(RemoteMediaTask task) {
        task.run();
    }
}
