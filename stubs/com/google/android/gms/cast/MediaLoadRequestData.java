// Stands in for the Cast SDK's MediaLoadRequestData, which can't be had here: a request to load
// media on the receiver.
package com.google.android.gms.cast;

public final class MediaLoadRequestData {
    public final MediaInfo mediaInfo;
    public final boolean autoplay;
    public final long currentTime;
    public final double playbackRate;
    public final long requestId;

    /**
     * The SDK's full form; the queue, track, custom data and credential fields (null here) are kept
     * out.
     */
    public MediaLoadRequestData(MediaInfo mediaInfo, Object queueData, boolean autoplay, long currentTime,
            double playbackRate, long[] activeTrackIds, Object customData, String credentials,
            String credentialsType, String atvCredentials, String atvCredentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
        this.requestId = requestId;
    }
}
