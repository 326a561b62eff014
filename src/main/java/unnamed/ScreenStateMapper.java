/*
 * Builds the lazy list content of a screen each time it is invoked with a root scope. It resets
 * the shared builder and adds a fixed top section: a separator, a header, a jersey status slot and
 * a sticky tab row. It then adds content for the selected tab. The timeline tab reads timeline,
 * stream, download and jersey claiming data from the view state and emits loading, error, empty or
 * item content, while the other tabs add one slot each. It returns Unit when done and null after
 * an unexpected branch.
 */
package unnamed;

import co.eltemex.domain.models.ui.JerseyClaiming;
import co.eltemex.domain.models.ui.TimelineItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ScreenStateMapper implements Function1 {
    public final LazyScopeBuilder builder;
    public final MatchDetailsViewState repository;
    public final DateFormatter dateFormatter;
    public final Callback12 resources;
    public final Function1 onJerseyClick;
    public final Function1 onTabClick;
    public final MatchContext router;
    public final AnalyticsTracker analytics;
    public final ThemeConfig theme;
    /**
     * Timeline entries shown on the timeline tab; an empty list yields the empty-state slot
     * instead of items.
     */
    public final List items;
    public final boolean showHeader;
    public final boolean showFooter;
    public final StyleConfig styleConfig;

    public ScreenStateMapper(LazyScopeBuilder builder, MatchDetailsViewState repository, DateFormatter dateFormatter,
                             Callback12 resources, Function1 onJerseyClick, Function1 onTabClick,
                             MatchContext router, AnalyticsTracker analytics, ThemeConfig theme, List items,
                             boolean showHeader, boolean showFooter, StyleConfig styleConfig) {
        this.builder = builder;
        this.repository = repository;
        this.dateFormatter = dateFormatter;
        this.resources = resources;
        this.onJerseyClick = onJerseyClick;
        this.onTabClick = onTabClick;
        this.router = router;
        this.analytics = analytics;
        this.theme = theme;
        this.items = items;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.styleConfig = styleConfig;
    }

    @Override
    public final Object invoke(Object rootScope) {
        LazyScope rootBuilder = (LazyScope) rootScope;
        rootBuilder.getClass();
        LazyScopeBuilder builder = this.builder;
        // Pointing the builder at the new scope and clearing its entries makes each invocation
        // rebuild the list from scratch rather than append to the previous one.
        builder.scope = rootBuilder;
        builder.entries.clear();

        MatchDetailsViewState repository = this.repository;
        // Each getClass() call throws NullPointerException early if a required dependency is null.
        repository.getClass();
        DateFormatter dateFormatter = this.dateFormatter;
        dateFormatter.getClass();
        Callback12 resources = this.resources;
        resources.getClass();
        Function1 onJerseyClick = this.onJerseyClick;
        onJerseyClick.getClass();
        Function1 onTabClick = this.onTabClick;
        onTabClick.getClass();

        LazyScope.addItem(builder, "separator", SeparatorSlot.CONTENT, 2);

        HeaderContent header = new HeaderContent(repository, onTabClick, dateFormatter, resources, onJerseyClick, 0);
        LazyScope.addItem(builder, "header", new ComposeSlot(header, -1181415978, true), 2);

        ComposeContent jerseySlot = new ComposeContent(dateFormatter, repository, onJerseyClick, resources, 6);
        LazyScope.addItem(builder, "jersey_status", new ComposeSlot(jerseySlot, -1171645417, true), 2);

        TabsContent tabs = new TabsContent(0, repository, onJerseyClick);
        // The tab row is added as sticky, unlike the other top items, which go through addItem.
        builder.addStickyItem("tabs", new ComposeSlot(tabs, 138226155, true));

        StyleHelper styleHelper = new StyleHelper(6, styleConfig);
        // The router, analytics and theme checked here are used only by the overview and producer
        // tabs.
        MatchContext router = this.router;
        router.getClass();
        AnalyticsTracker analytics = this.analytics;
        analytics.getClass();
        ThemeConfig theme = this.theme;
        theme.getClass();

        // Ordinal 0 shows the timeline, 1 the overview and 2 the producer slot; any other ordinal
        // logs an unexpected branch and returns null.
        switch (repository.selectedTab.ordinal()) {
            case 0 -> {
                TimelineState timeline = repository.timelineState;
                // Controls count as enabled only when the stream state has an active stream;
                // without one, a loaded timeline adds nothing.
                boolean controlsEnabled = MatchStateUtils.activeStream(repository.streamState) != null;
                String streamId = repository.playStreamId;
                StreamId downloadState = repository.downloadingState instanceof StreamId ? (StreamId) repository.downloadingState : null;
                String activeJerseyId;
                // Falls back to an empty id when the download state is not a StreamId or its value
                // is null.
                if (downloadState == null || (activeJerseyId = downloadState.value) == null) {
                    activeJerseyId = "";
                }
                boolean isControlUsable = MatchStateUtils.isControlUsable(repository.getTimeRange().items, repository.getTimeRange().startMillis, repository.getTimeRange().endMillis);
                JerseyClaiming jerseyClaiming = repository.getJerseyClaiming();

                timeline.getClass();
                jerseyClaiming.getClass();

                // The loading and failed states add one fixed slot each; a timeline that is not
                // loading, not the failed instance and not loaded ends in an unexpected branch
                // that returns null.
                if (timeline instanceof TimelineLoading) {
                    LazyScope.addItem(builder, "timeline_state_loading", TimelineSlots.LOADING, 2);
                } else if (timeline.equals(TimelineFailed.INSTANCE)) {
                    LazyScope.addItem(builder, "timeline_state_error", TimelineSlots.ERROR, 2);
                } else if (timeline instanceof TimelineLoaded) {
                    if (controlsEnabled) {
                        TimelineLoaded timelineSuccess = (TimelineLoaded) timeline;
                        Integer playStreamIndex = timelineSuccess.playStreamIndex;
                        String videoId = timelineSuccess.videoId;
                        PlaylistMode playlist = timelineSuccess.playlist;
                        List currentStreamIds;
                        // Collects the ids of the playlist's current events, or uses an empty list
                        // when there is no playlist.
                        if (playlist != null) {
                            Iterable timelineItems = playlist.currentEvents;
                            currentStreamIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(timelineItems, 10));
                            for (co.eltemex.domain.models.ui.TimelineItem item : (Iterable<co.eltemex.domain.models.ui.TimelineItem>) timelineItems) {
                                ((ArrayList)currentStreamIds).add(item.getId());
                            }
                        } else {
                            currentStreamIds = EmptyList.INSTANCE;
                        }

                        List timelineItemsList = this.items;
                        if (timelineItemsList.isEmpty()) {
                            // The empty-state slot gets showHeader and whether the time range
                            // makes the controls usable.
                            EmptyStateContent emptySlot = new EmptyStateContent(1, showHeader, isControlUsable);
                            LazyScope.addItem(builder, null, new ComposeSlot(emptySlot, -797521791, true), 3);
                        } else {
                            ListItemMapper listMapper = new ListItemMapper(16);
                            int itemCount = timelineItemsList.size();
                            // Keys are derived per index from the item at that position; with
                            // three items, the builder receives count 3 and asks for keys at
                            // indexes 0, 1 and 2.
                            Function1 key = index -> listMapper.key(timelineItemsList.get((Integer) index));
                            ItemTypeProvider type = new ItemTypeProvider(8, timelineItemsList);
                            TimelineItemContent itemContent = new TimelineItemContent(timelineItemsList, currentStreamIds, playStreamIndex, videoId,
                                    timelineItemsList, activeJerseyId, jerseyClaiming, onJerseyClick, streamId);
                            builder.addItems(itemCount, key, type, new ComposeSlot(itemContent, 2039820996, true));

                            // The footer follows the items only when showFooter is set and the
                            // list is non-empty.
                            if (showFooter) {
                                LazyScope.addItem(builder, null, TimelineSlots.FOOTER, 3);
                            }
                        }
                    }
                } else {
                    Logger3.unexpectedBranch();
                    return null;
                }
            }
            case 1 -> {
                OverviewContent overview = new OverviewContent(dateFormatter, repository, router, onJerseyClick, styleHelper);
                LazyScope.addItem(builder, "overview", new ComposeSlot(overview, -1120149224, true), 2);
            }
            case 2 -> {
                ComposeContent producerSlot = new ComposeContent(analytics, theme, repository, onJerseyClick, 5);
                LazyScope.addItem(builder, "producer", new ComposeSlot(producerSlot, -151515365, true), 2);
            }
            default -> {
                Logger3.unexpectedBranch();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
