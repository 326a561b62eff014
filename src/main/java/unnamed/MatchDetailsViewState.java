/*
 * Holds one immutable snapshot of the match details screen: stream, timeline, overview, heatmap,
 * downloads, filters, shot map, passing, selected tab, toast, deeplink and overlay data. Every
 * field is final, so a change means building a new instance, typically through copy$default.
 * copy$default takes each changeable field from the source when its mask bit is set and from the
 * argument otherwise. Time range, jersey claiming and live status are not stored; they are worked
 * out on each call from filtersState and streamState. equals and hashCode read the same fields, so
 * two snapshots compare equal only when every field matches.
 */
package unnamed;

import co.eltemex.domain.models.ui.JerseyClaiming;
import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.StreamStatus;
import co.eltemex.domain.models.values.BroadcastStatus;
import kotlin.jvm.internal.Intrinsics;

public final class MatchDetailsViewState extends OpponentTabState {
    public final String playStreamId;
    public final String thumbnailUrl;
    public final boolean producerEnabled;
    public final BroadcastStatus broadcastStatus;
    public final boolean showAnalyticsWhatsNewSheet;
    public final StreamState streamState;
    public final TimelineState timelineState;
    public final OverviewState overviewState;
    public final HeatmapViewState heatmapViewState;
    public final DownloadingState downloadingState;
    public final boolean isMatchStatsEnabled;
    public final MatchDetailsTab selectedTab;
    public final ToastMessage toastMessage;
    public final SkipToEventState skipToEventState;
    public final int secondsPlayed;
    public final boolean rotationCooldown;
    public final int eventCount;
    public final FiltersState filtersState;
    public final ShotMapViewState shotMapViewState;
    public final PassingViewState passingViewState;
    public final Deeplink deeplink;
    /** The video's overlay is shown (until the screen hides it); the part that folds is expanded; the clip range to seek within. */
    public final boolean showOverlay;
    /**
     * May be null; the shorter constructor passes null, and equals and hashCode accept a null
     * here.
     */
    public final SeekPosition seekPosition;

    /**
     * Fills the three trailing values with showOverlay true, expanded true and seekPosition null.
     */
    public MatchDetailsViewState(String playStreamId, String thumbnailUrl, boolean producerEnabled, BroadcastStatus broadcastStatus, boolean showAnalyticsWhatsNewSheet, StreamState streamState, TimelineState timelineState, OverviewState overviewState, HeatmapViewState heatmapViewState, DownloadingState downloadingState, boolean isMatchStatsEnabled, MatchDetailsTab selectedTab, ToastMessage toastMessage, SkipToEventState skipToEventState, int secondsPlayed, boolean rotationCooldown, int eventCount, FiltersState filtersState, ShotMapViewState shotMapViewState, PassingViewState passingViewState, Deeplink deeplink) {
        this(playStreamId, thumbnailUrl, producerEnabled, broadcastStatus, showAnalyticsWhatsNewSheet, streamState, timelineState, overviewState, heatmapViewState, downloadingState, isMatchStatsEnabled, selectedTab, toastMessage, skipToEventState, secondsPlayed, rotationCooldown, eventCount, filtersState, shotMapViewState, passingViewState, deeplink, true, true, null);
    }

    /**
     * Rejects null for the eight parameters checked below, each failure naming its parameter; the
     * other reference parameters are not checked. expanded is not stored in this class; it goes to
     * the OpponentTabState constructor, and equals, hashCode, toString and copy$default read it
     * back as the inherited field.
     */
    public MatchDetailsViewState(String playStreamId, String thumbnailUrl, boolean producerEnabled, BroadcastStatus broadcastStatus, boolean showAnalyticsWhatsNewSheet, StreamState streamState, TimelineState timelineState, OverviewState overviewState, HeatmapViewState heatmapViewState, DownloadingState downloadingState, boolean isMatchStatsEnabled, MatchDetailsTab selectedTab, ToastMessage toastMessage, SkipToEventState skipToEventState, int secondsPlayed, boolean rotationCooldown, int eventCount, FiltersState filtersState, ShotMapViewState shotMapViewState, PassingViewState passingViewState, Deeplink deeplink, boolean showOverlay, boolean expanded, SeekPosition seekPosition) {
        // The match details' list hands this state to ComposeContent 5 and 6 as their tab state: its expanded part, no jerseys' load.
        super(expanded, null);
        // These checks run after the super call but before any field is assigned, so a failure
        // aborts construction before the state is filled in.
        Intrinsics.checkNotNullParameter(broadcastStatus, "broadcastStatus");
        Intrinsics.checkNotNullParameter(streamState, "streamState");
        Intrinsics.checkNotNullParameter(timelineState, "timelineState");
        Intrinsics.checkNotNullParameter(overviewState, "overviewState");
        Intrinsics.checkNotNullParameter(downloadingState, "downloadingState");
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(skipToEventState, "skipToEventState");
        Intrinsics.checkNotNullParameter(filtersState, "filtersState");
        this.playStreamId = playStreamId;
        this.thumbnailUrl = thumbnailUrl;
        this.producerEnabled = producerEnabled;
        this.broadcastStatus = broadcastStatus;
        this.showAnalyticsWhatsNewSheet = showAnalyticsWhatsNewSheet;
        this.streamState = streamState;
        this.timelineState = timelineState;
        this.overviewState = overviewState;
        this.heatmapViewState = heatmapViewState;
        this.downloadingState = downloadingState;
        this.isMatchStatsEnabled = isMatchStatsEnabled;
        this.selectedTab = selectedTab;
        this.toastMessage = toastMessage;
        this.skipToEventState = skipToEventState;
        this.secondsPlayed = secondsPlayed;
        this.rotationCooldown = rotationCooldown;
        this.eventCount = eventCount;
        this.filtersState = filtersState;
        this.shotMapViewState = shotMapViewState;
        this.passingViewState = passingViewState;
        this.deeplink = deeplink;
        this.showOverlay = showOverlay;
        this.seekPosition = seekPosition;
    }

    /**
     * Builds a modified copy. For each parameter, a set bit in mask keeps the source's value and a
     * clear bit takes the argument. For example, mask 4100 (4 + 4096) keeps source.producerEnabled
     * and source.selectedTab and takes every other argument. playStreamId, thumbnailUrl,
     * showOverlay, expanded and seekPosition have no parameter or bit, so they always come from
     * source.
     */
    public static MatchDetailsViewState copy$default(MatchDetailsViewState source, boolean producerEnabled, BroadcastStatus broadcastStatus, boolean showAnalyticsWhatsNewSheet, StreamState streamState, TimelineState timelineState, OverviewState overviewState, HeatmapViewState heatmapViewState, DownloadingState downloadingState, boolean isMatchStatsEnabled, MatchDetailsTab selectedTab, ToastMessage toastMessage, SkipToEventState skipToEventState, int secondsPlayed, boolean rotationCooldown, int eventCount, FiltersState filtersState, ShotMapViewState shotMapViewState, PassingViewState passingViewState, Deeplink deeplink, int mask) {
        String newPlayStreamId = source.playStreamId;
        String newThumbnailUrl = source.thumbnailUrl;
        boolean newProducerEnabled = (mask & 4) != 0 ? source.producerEnabled : producerEnabled;
        BroadcastStatus newBroadcastStatus = (mask & 8) != 0 ? source.broadcastStatus : broadcastStatus;
        boolean newShowAnalyticsWhatsNewSheet = (mask & 32) != 0 ? source.showAnalyticsWhatsNewSheet : showAnalyticsWhatsNewSheet;
        StreamState newStreamState = (mask & 64) != 0 ? source.streamState : streamState;
        TimelineState newTimelineState = (mask & 128) != 0 ? source.timelineState : timelineState;
        OverviewState newOverviewState = (mask & 256) != 0 ? source.overviewState : overviewState;
        HeatmapViewState newHeatmapViewState = (mask & 512) != 0 ? source.heatmapViewState : heatmapViewState;
        DownloadingState newDownloadingState = (mask & 1024) != 0 ? source.downloadingState : downloadingState;
        boolean newIsMatchStatsEnabled = (mask & 2048) != 0 ? source.isMatchStatsEnabled : isMatchStatsEnabled;
        MatchDetailsTab newSelectedTab = (mask & 4096) != 0 ? source.selectedTab : selectedTab;
        ToastMessage newToastMessage = (mask & 8192) != 0 ? source.toastMessage : toastMessage;
        SkipToEventState newSkipToEventState = (mask & 16384) != 0 ? source.skipToEventState : skipToEventState;
        int newSecondsPlayed = (32768 & mask) != 0 ? source.secondsPlayed : secondsPlayed;
        boolean newRotationCooldown = (65536 & mask) != 0 ? source.rotationCooldown : rotationCooldown;
        int newEventCount = (131072 & mask) != 0 ? source.eventCount : eventCount;
        FiltersState newFiltersState = (262144 & mask) != 0 ? source.filtersState : filtersState;
        ShotMapViewState newShotMapViewState = (524288 & mask) != 0 ? source.shotMapViewState : shotMapViewState;
        PassingViewState newPassingViewState = (1048576 & mask) != 0 ? source.passingViewState : passingViewState;
        Deeplink newDeeplink = (mask & 2097152) != 0 ? source.deeplink : deeplink;
        source.getClass();
        // The checks run on the merged values. A null argument whose bit is set is ignored, while
        // a null taken because its bit is clear fails here, before the constructor repeats the
        // same checks.
        Intrinsics.checkNotNullParameter(newBroadcastStatus, "broadcastStatus");
        Intrinsics.checkNotNullParameter(newStreamState, "streamState");
        Intrinsics.checkNotNullParameter(newTimelineState, "timelineState");
        Intrinsics.checkNotNullParameter(newOverviewState, "overviewState");
        Intrinsics.checkNotNullParameter(newDownloadingState, "downloadingState");
        Intrinsics.checkNotNullParameter(newSelectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(newSkipToEventState, "skipToEventState");
        Intrinsics.checkNotNullParameter(newFiltersState, "filtersState");
        return new MatchDetailsViewState(newPlayStreamId, newThumbnailUrl, newProducerEnabled, newBroadcastStatus, newShowAnalyticsWhatsNewSheet, newStreamState, newTimelineState, newOverviewState, newHeatmapViewState, newDownloadingState, newIsMatchStatsEnabled, newSelectedTab, newToastMessage, newSkipToEventState, newSecondsPlayed, newRotationCooldown, newEventCount, newFiltersState, newShotMapViewState, newPassingViewState, newDeeplink, source.showOverlay, source.expanded, source.seekPosition);
    }

    /**
     * A range is returned only when filtersState is a FiltersLoaded with a non-null timeRange. Any
     * other filters state yields a new all-EMPTY TimeFilters on each call, so callers must not rely
     * on identity.
     */
    public final TimeFilters getTimeRange() {
        FiltersState coroutineUtils = this.filtersState;
        FiltersLoaded filtersState2 = coroutineUtils instanceof FiltersLoaded ? (FiltersLoaded) coroutineUtils : null;
        if (filtersState2 == null || filtersState2.timeRange == null) {
            return new TimeFilters(TimeRangeDefaults.EMPTY, TimeRangeDefaults.EMPTY, TimeRangeDefaults.EMPTY);
        }
        return filtersState2.timeRange;
    }

    /**
     * Never returns null. A null holder from StreamLookup.findPlayStream, a holder without a
     * playStream, or a playStream whose claim is null all map to
     * JerseyClaiming.Unavailable.INSTANCE. The lookup runs again on every call, so the result
     * always follows this snapshot's streamState.
     */
    public final JerseyClaiming getJerseyClaiming() {
        PlayStream playStream;
        PlayerSelection holder = StreamLookup.findPlayStream(this.streamState);
        if (holder == null || (playStream = holder.playStream) == null) {
            return JerseyClaiming.Unavailable.INSTANCE;
        }
        JerseyClaiming jerseyClaiming = playStream.getJerseyClaiming();
        return jerseyClaiming == null ? JerseyClaiming.Unavailable.INSTANCE : jerseyClaiming;
    }

    /**
     * Same result as getTimeRange, including a fresh fallback instance on each call when no range
     * is loaded.
     */
    public final TimeFilters timeRange() {
        return getTimeRange();
    }

    /**
     * Same result as getJerseyClaiming, so it is never null either.
     */
    public final JerseyClaiming jerseyClaiming() {
        return getJerseyClaiming();
    }

    /**
     * True only when findPlayStream yields a holder with a playStream whose status is a
     * StreamStatus.Live. Otherwise status stays null, and instanceof on null is false.
     */
    public final boolean isLive() {
        PlayStream playStream;
        StreamStatus status = null;
        PlayerSelection holder = StreamLookup.findPlayStream(this.streamState);
        if (!(holder == null || (playStream = holder.playStream) == null)) {
            status = playStream.getStatus();
        }
        return status instanceof StreamStatus.Live;
    }

    /**
     * broadcastStatus and selectedTab are compared with != (identity), as are the primitives and
     * the inherited expanded. playStreamId, heatmapViewState, shotMapViewState, passingViewState
     * and deeplink use their own equals, and the remaining references go through
     * EqualityUtil.areEqual. Adding or removing a field means changing equals, hashCode and
     * toString together so they stay in step.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchDetailsViewState)) {
            return false;
        }
        MatchDetailsViewState matchDetailsViewState = (MatchDetailsViewState) obj;
        if (!this.playStreamId.equals(matchDetailsViewState.playStreamId) || !EqualityUtil.areEqual(this.thumbnailUrl, matchDetailsViewState.thumbnailUrl) || this.producerEnabled != matchDetailsViewState.producerEnabled || this.broadcastStatus != matchDetailsViewState.broadcastStatus || this.showAnalyticsWhatsNewSheet != matchDetailsViewState.showAnalyticsWhatsNewSheet || !EqualityUtil.areEqual(this.streamState, matchDetailsViewState.streamState) || !EqualityUtil.areEqual(this.timelineState, matchDetailsViewState.timelineState) || !EqualityUtil.areEqual(this.overviewState, matchDetailsViewState.overviewState) || !this.heatmapViewState.equals(matchDetailsViewState.heatmapViewState) || !EqualityUtil.areEqual(this.downloadingState, matchDetailsViewState.downloadingState) || this.isMatchStatsEnabled != matchDetailsViewState.isMatchStatsEnabled || this.selectedTab != matchDetailsViewState.selectedTab || !EqualityUtil.areEqual(this.toastMessage, matchDetailsViewState.toastMessage) || !EqualityUtil.areEqual(this.skipToEventState, matchDetailsViewState.skipToEventState) || this.secondsPlayed != matchDetailsViewState.secondsPlayed || this.rotationCooldown != matchDetailsViewState.rotationCooldown || this.eventCount != matchDetailsViewState.eventCount || !EqualityUtil.areEqual(this.filtersState, matchDetailsViewState.filtersState) || !this.shotMapViewState.equals(matchDetailsViewState.shotMapViewState) || !this.passingViewState.equals(matchDetailsViewState.passingViewState) || !this.deeplink.equals(matchDetailsViewState.deeplink) || this.showOverlay != matchDetailsViewState.showOverlay || this.expanded != matchDetailsViewState.expanded || !EqualityUtil.areEqual(this.seekPosition, matchDetailsViewState.seekPosition)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the same fields as equals in declaration order with multiplier 31. Null thumbnailUrl,
     * toastMessage and seekPosition hash as 0. The constant false mixed in after broadcastStatus
     * takes a slot that no field fills, and removing it would change every resulting hash.
     */
    public final int hashCode() {
        int hashCode = this.playStreamId.hashCode() * 31;
        String str = this.thumbnailUrl;
        int result = TextFormat.mixBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.producerEnabled);
        // the constant false stands for showUserFeedbackDialog
        result = TextFormat.mixBoolean(TextFormat.mixBoolean((this.broadcastStatus.hashCode() + result) * 31, 31, false), 31, this.showAnalyticsWhatsNewSheet);
        result = (this.streamState.hashCode() + result) * 31;
        result = (this.timelineState.hashCode() + result) * 31;
        result = (this.overviewState.hashCode() + result) * 31;
        result = (this.heatmapViewState.hashCode() + result) * 31;
        result = TextFormat.mixBoolean((this.downloadingState.hashCode() + result) * 31, 31, this.isMatchStatsEnabled);
        result = (this.selectedTab.hashCode() + result) * 31;
        ToastMessage toast = this.toastMessage;
        result = (result + (toast != null ? toast.hashCode() : 0)) * 31;
        result = (this.skipToEventState.hashCode() + result) * 31;
        result = TextFormat.mixBoolean(StringBuilders.mixInt(this.secondsPlayed, result, 31), 31, this.rotationCooldown);
        result = StringBuilders.mixInt(this.eventCount, result, 31);
        result = (this.filtersState.hashCode() + result) * 31;
        result = (this.shotMapViewState.hashCode() + result) * 31;
        result = (this.passingViewState.hashCode() + result) * 31;
        result = TextFormat.mixBoolean(TextFormat.mixBoolean((this.deeplink.hashCode() + result) * 31, 31, this.showOverlay), 31, this.expanded);
        // The last field is added without a further multiply by 31.
        return result + (this.seekPosition == null ? 0 : this.seekPosition.hashCode());
    }

    /**
     * Prints name=value pairs in declaration order inside MatchDetailsViewState(...), with a fixed
     * showUserFeedbackDialog=false entry that matches the constant hashed above. Null references
     * appended through StringBuilder print as null.
     */
    public final String toString() {
        StringBuilder q = TextBuilders.builderOf("MatchDetailsViewState(playStreamId=", this.playStreamId, ", thumbnailUrl=", this.thumbnailUrl, ", producerEnabled=");
        q.append(this.producerEnabled);
        q.append(", broadcastStatus=");
        q.append(this.broadcastStatus);
        q.append(", showUserFeedbackDialog=false, showAnalyticsWhatsNewSheet=");
        q.append(this.showAnalyticsWhatsNewSheet);
        q.append(", streamState=");
        q.append(this.streamState);
        q.append(", timelineState=");
        q.append(this.timelineState);
        q.append(", overviewState=");
        q.append(this.overviewState);
        q.append(", heatmapViewState=");
        q.append(this.heatmapViewState);
        q.append(", downloadingState=");
        q.append(this.downloadingState);
        q.append(", isMatchStatsEnabled=");
        q.append(this.isMatchStatsEnabled);
        q.append(", selectedTab=");
        q.append(this.selectedTab);
        q.append(", toastMessage=");
        q.append(this.toastMessage);
        q.append(", skipToEventState=");
        q.append(this.skipToEventState);
        q.append(", secondsPlayed=");
        q.append(this.secondsPlayed);
        q.append(", rotationCooldown=");
        q.append(this.rotationCooldown);
        q.append(", eventCount=");
        q.append(this.eventCount);
        q.append(", filtersState=");
        q.append(this.filtersState);
        q.append(", shotMapViewState=");
        q.append(this.shotMapViewState);
        q.append(", passingViewState=");
        q.append(this.passingViewState);
        q.append(", deeplink=");
        q.append(this.deeplink);
        q.append(", showOverlay=").append(this.showOverlay).append(", expanded=").append(this.expanded).append(", seekPosition=").append(this.seekPosition);
        q.append(")");
        return q.toString();
    }
}
