// Stands in for the Cast SDK's RemoteMediaClient.Callback, which can't be had here: told when the
// remote media's status changes.
package unnamed;

public abstract class MediaClientCallback {
    public void onStatusUpdated() {
    }
}
