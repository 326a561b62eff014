// Stands in for the Cast SDK's RemoteMediaClient as a UIMediaController uses it, which can't be
// had here: the media loaded on the receiver and the last seek asked for.
package unnamed;

public final class MediaClient {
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
}
