// Stands in for the Cast SDK's internal load request task, which can't be had here: kind 1 loads
// the request's media on the client.
package unnamed;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class RemoteMediaTask implements Runnable {
    private final RemoteMediaClient client;
    private final MediaLoadRequestData request;

    public RemoteMediaTask(RemoteMediaClient client, MediaLoadRequestData request, int kind) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        client.load(request);
    }
}
