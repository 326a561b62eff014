/*
 * Immutable value holder for the inputs of a timeline video player card, with value-based equals,
 * hashCode and toString. stream, broadcastStatus, downloadingState and skipToEventState must be
 * non-null; the other reference fields may be null.
 */
package unnamed;

import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.values.BroadcastStatus;
import co.eltemex.domain.models.values.OverlayType.LowerBanner;
import co.eltemex.domain.models.values.OverlayType.UpperRight;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineVideoPlayerCardParams {
    public final Stream stream;
    public final BroadcastStatus broadcastStatus;
    public final boolean producerEnabled;
    public final CustomerData customerData;
    public final LowerBanner lowerBanner;
    public final UpperRight upperBanner;
    public final DownloadingState downloadingState;
    public final SkipToEventState skipToEventState;
    public final boolean seekToDefaultPosition;
    public final PlaylistJumpToTime playlistJumpToTime;

    public TimelineVideoPlayerCardParams(Stream stream, BroadcastStatus broadcastStatus, boolean producerEnabled, CustomerData customerData, LowerBanner lowerBanner, UpperRight upperBanner, DownloadingState downloadingState, SkipToEventState skipToEventState, boolean seekToDefaultPosition, PlaylistJumpToTime playlistJumpToTime) {
        // getClass() throws NullPointerException for any of these four required values before a
        // field is assigned; the other arguments are stored without checks.
        stream.getClass();
        broadcastStatus.getClass();
        downloadingState.getClass();
        skipToEventState.getClass();
        this.stream = stream;
        this.broadcastStatus = broadcastStatus;
        this.producerEnabled = producerEnabled;
        this.customerData = customerData;
        this.lowerBanner = lowerBanner;
        this.upperBanner = upperBanner;
        this.downloadingState = downloadingState;
        this.skipToEventState = skipToEventState;
        this.seekToDefaultPosition = seekToDefaultPosition;
        this.playlistJumpToTime = playlistJumpToTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimelineVideoPlayerCardParams)) return false;
        // stream and the nullable banner, state and jump fields go through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals. broadcastStatus and
        // customerData are compared by reference with !=, so two distinct but equal instances make
        // the objects unequal.
        if (!Intrinsics.areEqual(this.stream, ((TimelineVideoPlayerCardParams) other).stream)) return false;
        if (this.broadcastStatus != ((TimelineVideoPlayerCardParams) other).broadcastStatus) return false;
        if (this.producerEnabled != ((TimelineVideoPlayerCardParams) other).producerEnabled) return false;
        if (this.customerData != ((TimelineVideoPlayerCardParams) other).customerData) return false;
        if (!Intrinsics.areEqual(this.lowerBanner, ((TimelineVideoPlayerCardParams) other).lowerBanner)) return false;
        if (!Intrinsics.areEqual(this.upperBanner, ((TimelineVideoPlayerCardParams) other).upperBanner)) return false;
        if (!Intrinsics.areEqual(this.downloadingState, ((TimelineVideoPlayerCardParams) other).downloadingState)) return false;
        if (!Intrinsics.areEqual(this.skipToEventState, ((TimelineVideoPlayerCardParams) other).skipToEventState)) return false;
        if (this.seekToDefaultPosition != ((TimelineVideoPlayerCardParams) other).seekToDefaultPosition) return false;
        return Intrinsics.areEqual(this.playlistJumpToTime, ((TimelineVideoPlayerCardParams) other).playlistJumpToTime);
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier chain: each field's hash is added to the running value,
        // which is then multiplied by 31, and null fields add 0. int overflow simply wraps.
        // Example: with customerData null, withCustomer is withFlags * 31.
        int result = this.stream.hashCode() * 31;
        // showUserFeedback is always false
        int withFlags = HashUtils.combine(HashUtils.combine((this.broadcastStatus.hashCode() + result) * 31, 31, false), 31, this.producerEnabled);
        int withCustomer = ((this.customerData == null ? 0 : this.customerData.hashCode()) + withFlags) * 31;
        LowerBanner lowerBanner = this.lowerBanner;
        int withLower = (withCustomer + (lowerBanner == null ? 0 : lowerBanner.hashCode())) * 31;
        UpperRight upperBanner = this.upperBanner;
        int withUpper = (withLower + (upperBanner == null ? 0 : upperBanner.hashCode())) * 31;
        int withDownloading = (this.downloadingState.hashCode() + withUpper) * 31;
        int withSeek = HashUtils.combine((this.skipToEventState.hashCode() + withDownloading) * 31, 31, this.seekToDefaultPosition);
        PlaylistJumpToTime playlistJumpToTime = this.playlistJumpToTime;
        // The last field contributes only the hash of its time value, or 0 when absent, and is not
        // multiplied by 31 afterwards.
        return withSeek + (playlistJumpToTime != null ? Integer.hashCode(playlistJumpToTime.time) : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, with showUserFeedback=false written as fixed text
        // between broadcastStatus and producerEnabled.
        return "TimelineVideoPlayerCardParams(stream=" + this.stream + ", broadcastStatus=" + this.broadcastStatus + ", showUserFeedback=false, producerEnabled=" + this.producerEnabled + ", customerData=" + this.customerData + ", lowerBanner=" + this.lowerBanner + ", upperBanner=" + this.upperBanner + ", downloadingState=" + this.downloadingState + ", skipToEventState=" + this.skipToEventState + ", seekToDefaultPosition=" + this.seekToDefaultPosition + ", playlistJumpToTime=" + this.playlistJumpToTime + ')';
    }
}
