// Stands in for the Cast SDK's RemoteMediaClient as a UIMediaController uses it, which can't be
// had here: the media loaded on the receiver and the last seek asked for.
package unnamed;

public class MediaClient {
    /** The callbacks told of the media's status (RemoteMediaClient.registerCallback). */
    public final java.util.List<MediaClientCallback> callbacks = new java.util.concurrent.CopyOnWriteArrayList<>();
    public boolean hasMedia;
    public boolean liveStream;
    public SeekOptions lastSeek;

    public boolean hasMedia() {
        return hasMedia;
    }

    public boolean isLiveStream() {
        return liveStream;
    }

    public void seek(SeekOptions options) {
        lastSeek = options;
    }

    public void registerCallback(MediaClientCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }
}
