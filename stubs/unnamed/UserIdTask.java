// Stands in for the measurement client's queued user id change, which can't be had here.
package unnamed;

public final class UserIdTask implements Runnable {
    private final AnalyticsClient client;
    private final String userId;

    public UserIdTask(AnalyticsClient client, String userId, int kind) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public void run() {
        client.userId = userId;
    }
}
