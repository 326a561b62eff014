// Stands in for the Cast SDK's MediaInfo, which can't be had here: what a receiver is asked to play.
package com.google.android.gms.cast;

import java.util.List;

public final class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    public final String contentId;
    public final int streamType;
    public final String contentType;
    public final MediaMetadata metadata;
    public final long streamDuration;
    public final String customData;
    public final long startAbsoluteTime;

    /**
     * The SDK's full form; the tracks, ad and entity fields (null here) are kept out.
     */
    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata,
            long streamDuration, List<?> mediaTracks, Object textTrackStyle, String customData,
            List<?> adBreaks, List<?> adBreakClips, String entity, Object vastAdsRequest,
            long startAbsoluteTime, String contentUrl, String hlsSegmentFormat,
            String hlsVideoSegmentFormat, Object audiobookInfo) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
        this.customData = customData;
        this.startAbsoluteTime = startAbsoluteTime;
    }
}
