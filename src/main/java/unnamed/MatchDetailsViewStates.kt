package unnamed

import co.eltemex.domain.models.values.BroadcastStatus

/** The state with the given fields changed (the data class copy, for Kotlin callers). */
fun MatchDetailsViewState.copy(
    producerEnabled: Boolean = this.producerEnabled,
    broadcastStatus: BroadcastStatus = this.broadcastStatus,
    showAnalyticsWhatsNewSheet: Boolean = this.showAnalyticsWhatsNewSheet,
    streamState: StreamState = this.streamState,
    timelineState: TimelineState = this.timelineState,
    overviewState: OverviewState = this.overviewState,
    heatmapViewState: HeatmapViewState = this.heatmapViewState,
    downloadingState: DownloadingState = this.downloadingState,
    isMatchStatsEnabled: Boolean = this.isMatchStatsEnabled,
    selectedTab: MatchDetailsTab = this.selectedTab,
    toastMessage: ToastMessage? = this.toastMessage,
    skipToEventState: SkipToEventState = this.skipToEventState,
    secondsPlayed: Int = this.secondsPlayed,
    rotationCooldown: Boolean = this.rotationCooldown,
    eventCount: Int = this.eventCount,
    filtersState: FiltersState = this.filtersState,
    shotMapViewState: ShotMapViewState = this.shotMapViewState,
    passingViewState: PassingViewState = this.passingViewState,
    deeplink: Deeplink = this.deeplink,
    showOverlay: Boolean = this.showOverlay,
    expanded: Boolean = this.expanded,
    seekPosition: SeekPosition? = this.seekPosition,
): MatchDetailsViewState = MatchDetailsViewState(
    playStreamId, thumbnailUrl, producerEnabled, broadcastStatus, showAnalyticsWhatsNewSheet, streamState,
    timelineState, overviewState, heatmapViewState, downloadingState, isMatchStatsEnabled, selectedTab,
    toastMessage, skipToEventState, secondsPlayed, rotationCooldown, eventCount, filtersState,
    shotMapViewState, passingViewState, deeplink, showOverlay, expanded, seekPosition,
)

/** The loaded filters, or none while they load. */
fun MatchDetailsViewState.filterLists(): MatchFilters =
    (filtersState as? FiltersLoaded)?.filters ?: MatchFilters(emptyList(), emptyList(), emptyList())
