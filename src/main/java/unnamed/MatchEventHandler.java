/*
 * Dispatches each screen event to the match-details, web socket, scoreboard and stream view models
 * passed to the constructor. Screen state changes go through compare-and-set retry loops on state
 * flows, so each copy is rebuilt from the latest value until no other writer got in first. Socket
 * event batches take the longest path: for a live selected stream they rebuild the timeline, then
 * every batch feeds the scoreboard view model and the stream view model's saved handles and ends
 * with a clock refresh. Player attach and detach pair up to add and remove one playback listener.
 */
package unnamed;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.PlayStreamKt;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.StreamStatus;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.TimelineItem;
import co.eltemex.domain.models.values.BroadcastStatus;
import co.eltemex.domain.models.websockets.MomentAddedEvent;
import co.eltemex.domain.models.websockets.ScoreEvent;
import co.eltemex.domain.models.websockets.SocketEvent;
import co.eltemex.domain.models.websockets.SocketUpdate;
import co.eltemex.domain.models.websockets.TimeEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MatchEventHandler {
    /**
     * The constructor wires playerLifecycle to the web socket view model, socketRepository to the
     * scoreboard view model and timelineManager to the stream view model; the code below relies on
     * that wiring, not on the names.
     */
    public final WebSocketViewModel playerLifecycle;
    public final ScoreboardViewModel socketRepository;
    public final StreamViewModel timelineManager;
    public final MatchDetailsViewModel viewModel;

    public MatchEventHandler(MatchDetailsViewModel matchViewModel, WebSocketViewModel webSocketViewModel, ScoreboardViewModel scoreboardViewModel, StreamViewModel streamViewModel) {
        this.viewModel = matchViewModel;
        this.playerLifecycle = webSocketViewModel;
        this.socketRepository = scoreboardViewModel;
        this.timelineManager = streamViewModel;
    }

    /**
     * Tests the event type in a fixed chain. Types that match no branch reach
     * ComposeErrors.unreachable, while a lifecycle event other than resume or pause, or a
     * timeline-items event before the timeline is loaded, does nothing.
     */
    public final void handleEvent(ViewEvent viewEvent) {
        // scoringTeam is shared across the timeline loop below and reset to null after each item,
        // so a score event that raises neither side leaves it null.
        TimelineItem.ScoringTeam scoringTeam = null;
        if (viewEvent instanceof InitEvent) {
            MatchDetailsViewModel matchViewModel = this.viewModel;
            // Starts two load tasks in the view model's own scope; they differ only in their
            // integer argument and are not ordered against each other.
            Coroutines.launch(ViewModelScopes.of(matchViewModel), null, null, new MatchLoadTask(matchViewModel, null, 2), 3);
            Coroutines.launch(ViewModelScopes.of(matchViewModel), null, null, new MatchLoadTask(matchViewModel, null, 1), 3);
            return;
        }
        if (viewEvent instanceof HideOverlayEvent) {
            this.viewModel.setShowOverlay(false);
            return;
        }
        if (viewEvent instanceof SocketUpdateEvent) {
            SocketUpdate update = ((SocketUpdateEvent) viewEvent).update;
            MatchDetailsViewModel matchViewModel = this.viewModel;
            Object response = update.getResponse();
            // Only a broadcast status response changes anything; any other response is ignored.
            if (response instanceof BroadcastStatus) {
                MutableStateFlow flow5 = matchViewModel.stateFlow;
                Object value;
                // Retries until the copy carrying the new broadcast status is stored over an
                // unchanged value.
                do {
                    value = flow5.getValue();
                } while (!flow5.compareAndSet(value, MatchDetailsViewState.copy$default((MatchDetailsViewState) value, false, (BroadcastStatus) response, false, null, null, null, null, null, false, null, null, null, 0, false, 0, null, null, null, null, 4194295)));
            }
            return;
        }
        if (viewEvent instanceof SocketEventsEvent) {
            List events = ((SocketEventsEvent) viewEvent).events;
            MatchDetailsViewModel matchViewModel2 = this.viewModel;
            StreamState streamState = ((MatchDetailsViewState) matchViewModel2.stateFlow.getValue()).streamState;
            // The timeline is rebuilt only when the selected stream is live; otherwise the batch
            // goes straight to the scoreboard and stream updates further down.
            if ((streamState instanceof PlayerSelection) && EqualityUtil.areEqual(((PlayerSelection) streamState).playStream.getStatus(), StreamStatus.Live.INSTANCE)) {
                ArrayList arrayList = new ArrayList();
                for (Object next : events) {
                    // Keeps only period start, period end, score change and moment events for the
                    // timeline.
                    if (Lists.of(new SocketEvent.EventType[]{SocketEvent.EventType.PERIOD_START, SocketEvent.EventType.PERIOD_END, SocketEvent.EventType.SCORE_CHANGED, SocketEvent.EventType.MOMENT_ADDED}).contains(((SocketEvent) next).getType())) {
                        arrayList.add(next);
                    }
                }
                PlayerSelection asLoaded = MatchDetailsHelpers.loadedSelection(((MatchDetailsViewState) matchViewModel2.stateFlow.getValue()).streamState);
                PlayStream playStream = asLoaded != null ? asLoaded.playStream : null;
                // With no loaded stream, the events are read as if the own team played at home,
                // and the team names and crest stay null.
                boolean ownTeamPlayingHome;
                if (playStream != null) {
                    ownTeamPlayingHome = playStream.getOwnTeamPlayingHome();
                } else {
                    ownTeamPlayingHome = true;
                }
                // The score comparisons below depend on this order: each score event is compared
                // with the previous one in the sorted list.
                List sortedEvents = ListHelper.sorted(arrayList, new EventComparator(17));
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(sortedEvents, 10));
                SocketEvent timeEvent = null;
                // n and n2 hold the last seen home and away scores, starting at 0 and 0.
                int n = 0;
                int n2 = 0;
                for (SocketEvent socketEvent : (Iterable<SocketEvent>) sortedEvents) {
                    // The latest time event seen so far is the reference for each later offset;
                    // before the first one, the offset is 0.
                    if (socketEvent instanceof TimeEvent) {
                        timeEvent = socketEvent;
                    }
                    long between = (timeEvent == null) ? 0L : StreamTimes.between(socketEvent, (TimeEvent) timeEvent);
                    Pair pair;
                    int away;
                    if (socketEvent instanceof ScoreEvent) {
                        ScoreEvent scoreEvent = (ScoreEvent) socketEvent;
                        int home = scoreEvent.getPayload().getHome();
                        away = scoreEvent.getPayload().getAway();
                        // Home is checked first, so if both sides rise in one event it counts as a
                        // home score. Example with the own team away: previous 1 to 0, event 1 to
                        // 1; home does not rise but away does, so AWAY and scored is true.
                        if (home > n) {
                            scoringTeam = TimelineItem.ScoringTeam.HOME;
                        } else if (away > n2) {
                            scoringTeam = TimelineItem.ScoringTeam.AWAY;
                        }
                        // "scored" is from the own team's point of view
                        Boolean scored = ownTeamPlayingHome ? home > n : away > n2;
                        pair = new Pair(scoringTeam, scored);
                        n = home;
                    } else {
                        pair = new Pair(null, Boolean.FALSE);
                        // n2 is set from away at the end of the iteration, and for non-score
                        // events away is the old n2, so only score events move it.
                        away = n2;
                    }
                    TimelineItem.ScoringTeam scoringTeam2 = (TimelineItem.ScoringTeam) pair.getFirst();
                    boolean booleanValue = (Boolean) pair.getSecond();
                    // The stream time is multiplied by 1000 before resolving, and the seconds of
                    // the two resulting ClipOffset values go into the item.
                    Pair of = ClipBounds.resolve(null, null, socketEvent.getStreamTime() * 1000L);
                    String id = socketEvent.getId();
                    MatchEventType matchEventType;
                    switch (socketEvent.getType()) {
                        case PERIOD_START:
                            matchEventType = MatchEventType.PERIOD_START;
                            break;
                        case PERIOD_END:
                            matchEventType = MatchEventType.PERIOD_END;
                            break;
                        case SCORE_CHANGED:
                            matchEventType = MatchEventType.SCORE_CHANGED;
                            break;
                        case MOMENT_ADDED:
                            matchEventType = MatchEventType.MOMENT;
                            break;
                        default:
                            matchEventType = MatchEventType.UNKNOWN;
                            break;
                    }
                    // TeamSide is null when no side scored, OWN when the own team's score rose and
                    // OPPONENT otherwise.
                    TeamSide teamSide = (scoringTeam2 != null) ? booleanValue ? TeamSide.OWN : TeamSide.OPPONENT : null;
                    int n3 = (int) socketEvent.getStreamTime();
                    int n4 = (int) between;
                    // n4 is the whole offset and n5 that offset divided by 60, so an offset of 125
                    // gives 2.
                    int n5 = (int) (between / 60L);
                    String id2 = socketEvent.getId();
                    boolean isScoreEvent = socketEvent instanceof ScoreEvent;
                    Integer value3 = isScoreEvent ? Integer.valueOf(((ScoreEvent) socketEvent).getPayload().getHome()) : null;
                    Integer value4 = isScoreEvent ? Integer.valueOf(((ScoreEvent) socketEvent).getPayload().getAway()) : null;
                    StreamStatus.Live instance2 = StreamStatus.Live.INSTANCE;
                    String ownClubCrest = playStream != null ? playStream.getOwnClubCrest() : null;
                    // The first name slot gets the home side's name and the second slot the away
                    // side's: when the own team plays away, the own and opponent names swap
                    // places.
                    String ownTeamName;
                    if (ownTeamPlayingHome) {
                        if (playStream != null) {
                            ownTeamName = playStream.getOwnTeamName();
                        } else {
                            ownTeamName = null;
                        }
                    } else if (playStream != null) {
                        ownTeamName = playStream.getOpponentTeamName();
                    } else {
                        ownTeamName = null;
                    }
                    String opponentTeamName;
                    if (ownTeamPlayingHome) {
                        if (playStream != null) {
                            opponentTeamName = playStream.getOpponentTeamName();
                        } else {
                            opponentTeamName = null;
                        }
                    } else if (playStream != null) {
                        opponentTeamName = playStream.getOwnTeamName();
                    } else {
                        opponentTeamName = null;
                    }
                    String buildUrl = AnchorTypes.buildUrl("https://live.matchvideo.example/event/", socketEvent.getId());
                    int value5 = ((ClipOffset) of.getFirst()).seconds;
                    int value6 = ((ClipOffset) of.getSecond()).seconds;
                    arrayList2.add(new TimelineItem(id, instance2, matchEventType, id2, Collections.emptyList(), ownTeamPlayingHome, booleanValue, 0, n3, value5, value6, n5, n4, ownTeamName, opponentTeamName, Integer.valueOf(-1), "", value3, value4, ownClubCrest, buildUrl, scoringTeam2, teamSide));
                    n2 = away;
                    // Cleared so the next score event does not inherit this event's scoring team.
                    scoringTeam = null;
                }
                MutableStateFlow flow6 = matchViewModel2.stateFlow;
                Object current;
                MatchDetailsViewState matchDetailsViewState;
                TimelineLoaded loadedTimelineState;
                // Each retry re-reads the timeline, so a minute selected in an already loaded
                // timeline carries over into the new one; any other timeline state starts with no
                // minute selected.
                do {
                    current = flow6.getValue();
                    matchDetailsViewState = (MatchDetailsViewState) current;
                    TimelineState timelineState = matchDetailsViewState.timelineState;
                    if (timelineState instanceof TimelineLoaded) {
                        loadedTimelineState = (TimelineLoaded) timelineState;
                    } else {
                        loadedTimelineState = null;
                    }
                } while (!flow6.compareAndSet(current, MatchDetailsViewState.copy$default(matchDetailsViewState, false, null, false, null, new TimelineLoaded(ListHelper.sorted(arrayList2, new EventComparator(18)), null, (loadedTimelineState != null) ? loadedTimelineState.getSelectedMinute() : null), null, null, null, false, null, null, null, 0, false, 0, null, null, null, null, 4194175)));
            }
            // From here on every batch is handled, whether the stream is live or not.
            this.socketRepository.handleSocketEvents(events);
            StreamViewModel timelineManager = this.timelineManager;
            StateHolder streamViewState = timelineManager.viewState;
            StateHandle store = timelineManager.store;
            boolean hasScoreEvent = false;
            if (!events.isEmpty()) {
                Iterator iterator4 = events.iterator();
                while (iterator4.hasNext()) {
                    if ((SocketEvent) iterator4.next() instanceof ScoreEvent) {
                        hasScoreEvent = true;
                        break;
                    }
                }
            }
            if (hasScoreEvent) {
                ArrayList destination6 = new ArrayList();
                for (Object next2 : events) {
                    if (next2 instanceof ScoreEvent) {
                        destination6.add(next2);
                    }
                }
                // The whole sorted list of score events is saved, and the first event in this
                // comparator's order supplies the scoreboard's home and away numbers.
                List sorted2 = ListHelper.sorted(destination6, new EventComparator(25));
                store.save(sorted2, "SCORE_EVENTS_HANDLE");
                ScoreEvent scoreEvent = (ScoreEvent) ListHelper.firstOrNull(sorted2);
                if (scoreEvent != null) {
                    store.save(ScoreboardViewState.copy((ScoreboardViewState) streamViewState.state.getValue(), false, false, false, false, false, false, 0L, null, scoreEvent.getPayload().getHome(), scoreEvent.getPayload().getAway(), false, false, false, false, false, null, 260607), "VIEW_STATE");
                }
            }
            boolean hasTimeEvent = false;
            if (!events.isEmpty()) {
                Iterator iterator7 = events.iterator();
                while (iterator7.hasNext()) {
                    if ((SocketEvent) iterator7.next() instanceof TimeEvent) {
                        hasTimeEvent = true;
                        break;
                    }
                }
            }
            // A batch with time events replaces the saved list with them, sorted; a batch without
            // them clears it.
            if (hasTimeEvent) {
                ArrayList destination8 = new ArrayList();
                for (Object next3 : events) {
                    if (next3 instanceof TimeEvent) {
                        destination8.add(next3);
                    }
                }
                store.save(ListHelper.sorted(destination8, new EventComparator(26)), "TIME_EVENTS_HANDLE");
            } else {
                // Without time events, every known timed event loses its offset
                store.save(EmptyItems.items, "TIME_EVENTS_HANDLE");
                ScoreboardViewState streamViewState2 = (ScoreboardViewState) streamViewState.state.getValue();
                Iterable iterable6 = ((ScoreboardViewState) streamViewState.state.getValue()).tagItems;
                ArrayList destination7 = new ArrayList(CollectionUtils.sizeOrDefault(iterable6, 10));
                for (TimedEvent timedEvent : (Iterable<TimedEvent>) iterable6) {
                    // Each item keeps its event and marked flag; only its offset becomes 0.
                    destination7.add(new TimedEvent(0L, timedEvent.event, timedEvent.marked));
                }
                store.save(ScoreboardViewState.copy(streamViewState2, false, false, false, false, false, false, 0L, null, 0, 0, false, false, false, false, false, destination7, 196591), "VIEW_STATE");
            }
            // Read after the saves above, so the scores and tag items written there are the base
            // for this copy.
            ScoreboardViewState streamViewState3 = (ScoreboardViewState) streamViewState.state.getValue();
            ArrayList destination9 = new ArrayList();
            // Only time, moment and score events become timed items; all other types are dropped.
            for (Object next4 : events) {
                SocketEvent socketEvent2 = (SocketEvent) next4;
                if (!(socketEvent2 instanceof TimeEvent) && !(socketEvent2 instanceof MomentAddedEvent) && !(socketEvent2 instanceof ScoreEvent)) {
                    continue;
                }
                destination9.add(next4);
            }
            ArrayList destination10 = new ArrayList(CollectionUtils.sizeOrDefault(destination9, 10));
            for (SocketEvent socketEvent3 : (ArrayList<SocketEvent>) destination9) {
                long streamTime = socketEvent3.getStreamTime();
                List knownTimeEvents = (List) timelineManager.timeEvents.state.getValue();
                // Latest time event that is not after this event
                ListIterator iterator11 = knownTimeEvents.listIterator(knownTimeEvents.size());
                Object previous;
                do {
                    if (!iterator11.hasPrevious()) {
                        previous = null;
                        break;
                    }
                    previous = iterator11.previous();
                } while (((TimeEvent) previous).getStreamTime() > streamTime);
                TimeEvent timeEvent2 = (TimeEvent) previous;
                Long value8 = timeEvent2 != null ? StreamTimes.between(socketEvent3, timeEvent2) : 0L;
                destination10.add(new TimedEvent(value8, socketEvent3, false));
            }
            // The tag items are replaced by the items built from this batch alone.
            store.save(ScoreboardViewState.copy(streamViewState3, false, false, false, false, false, false, 0L, null, 0, 0, false, false, false, false, false, destination10, 196607), "VIEW_STATE");
            // A further copy is made over the freshest view state, and only then is the clock
            // refreshed, after all the saves.
            store.save(ScoreboardViewState.copy((ScoreboardViewState) streamViewState.state.getValue(), false, false, false, false, false, false, 0L, null, 0, 0, false, false, false, false, false, null, 67583), "VIEW_STATE");
            timelineManager.refreshClock();
            return;
        }
        if (viewEvent instanceof StreamLoadedEvent) {
            Stream stream = PlayStreamKt.toStream(((StreamLoadedEvent) viewEvent).playStream);
            // the scoreboard hears the playing stream through EffectSuspendLambda 3, which the screen launches
            StreamViewModel timelineManager2 = this.timelineManager;
            timelineManager2.store.save(stream, "STREAM_HANDLE");
            timelineManager2.refreshClock();
            return;
        }
        if (viewEvent instanceof ConnectionChangedEvent) {
            // Stores the new connection state, then reconnects or closes accordingly
            if (this.playerLifecycle.connected = ((ConnectionChangedEvent) viewEvent).connected) {
                this.playerLifecycle.startCollecting();
                return;
            }
            this.playerLifecycle.closeSocket();
            return;
        }
        else if (viewEvent instanceof LifecycleEvent) {
            Lifecycle.Event lifecycle = ((LifecycleEvent) viewEvent).lifecycle;
            WebSocketViewModel playerLifecycle = this.playerLifecycle;
            // Resume restarts collection and pause closes the socket; every other lifecycle event
            // falls through and does nothing.
            switch (lifecycle) {
                case ON_RESUME:
                    playerLifecycle.startCollecting();
                    return;
                case ON_PAUSE:
                    playerLifecycle.closeSocket();
                    return;
                default:
                    break;
            }
        }
        else if (viewEvent instanceof TimelineItemsEvent) {
            List items = ((TimelineItemsEvent) viewEvent).items;
            TimelineController timelineController = this.viewModel.timelineController;
            TimelineState timelineState2 = ((MatchDetailsViewState) timelineController.stateProvider.invoke()).timelineState;
            // Items that arrive before the timeline is loaded are dropped, not queued.
            if (timelineState2 instanceof TimelineLoaded) {
                timelineController.dispatch.invoke(new TimelineUpdate(11, timelineState2, items));
                return;
            }
        }
        else if (viewEvent instanceof ChecksEvent) {
            Checks checks = ((ChecksEvent) viewEvent).checks;
            this.viewModel.timelineController.accept(checks);
            return;
        }
        else if (viewEvent instanceof PositionChangedEvent) {
            long position = ((PositionChangedEvent) viewEvent).position;
            // Both stores get the position before refreshClock and the timeline seek.
            this.socketRepository.store.set("CURRENT_POSITION_HANDLE", position);
            this.timelineManager.store.save(position, "CURRENT_POSITION_HANDLE");
            this.timelineManager.refreshClock();
            this.viewModel.timelineController.seekTo(position);
            return;
        }
        else if (viewEvent instanceof ResetEvent) {
            MatchDetailsViewModel matchViewModel5 = this.viewModel;
            PlayerStatsViewModel statsController = matchViewModel5.sessionTracker;
            // The state is rewritten only while a toast message is set.
            if (((MatchDetailsViewState) matchViewModel5.stateFlow.getValue()).toastMessage != null) {
                MutableStateFlow flow7 = matchViewModel5.stateFlow;
                Object value;
                do {
                    value = flow7.getValue();
                } while (!flow7.compareAndSet(value, MatchDetailsViewState.copy$default((MatchDetailsViewState) value, false, null, false, null, null, null, null, null, false, null, null, null, 0, false, 0, null, null, null, null, 4186111)));
            }
            // The player stats selection is removed with the same retry pattern, and only when a
            // selection exists.
            if (MatchEventHandlerPartsKt.hasSelection((PlayerStatsUiState) statsController.getUiStateFlow().getValue())) {
                MutableStateFlow uiState = statsController.getUiState();
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, MatchEventHandlerPartsKt.withoutSelection((PlayerStatsUiState) value)));
            }
        }
        else if (viewEvent instanceof BackEvent) {
            PlaybackBridge2 playbackBridge = this.viewModel.getPlaybackBridge();
            // The state flow is reached through the playback bridge's state updater; the copy sets
            // the download state to IDLE before any pending stream is applied.
            MutableStateFlow flow8 = ((MatchStateUpdater) playbackBridge.getStateUpdater()).getViewModel().stateFlow;
            Object current2;
            MatchDetailsViewState matchDetailsViewState2;
            do {
                current2 = flow8.getValue();
                matchDetailsViewState2 = (MatchDetailsViewState) current2;
            } while (!flow8.compareAndSet(current2, MatchDetailsViewState.copy$default(matchDetailsViewState2, false, null, false, null, null, null, null, DownloadingStates.IDLE, false, null, null, null, 0, false, 0, null, null, null, null, 4193279)));
            PendingStream pendingStream = (PendingStream) playbackBridge.pending;
            if (pendingStream != null) {
                ((StreamPlayer) playbackBridge.player).applyPending(pendingStream);
                return;
            }
        }
        else if (viewEvent instanceof PlayerAttachedEvent) {
            ExoPlayer exoPlayer = ((PlayerAttachedEvent) viewEvent).player;
            // The player is stored before a tracker is built from it, and that tracker is added as
            // the player's listener; a detach event removes this same tracker.
            PlaybackBridge sessionTracker = this.viewModel.getPlaybackBridgeHolder();
            sessionTracker.player = exoPlayer;
            PlaybackTracker tracker = (PlaybackTracker) (sessionTracker.tracker = new PlaybackTracker(sessionTracker, exoPlayer));
            exoPlayer.addListener(tracker);
            return;
        }
        else if (viewEvent instanceof PlayerDetachedEvent) {
            PlaybackBridge sessionTracker2 = this.viewModel.getPlaybackBridgeHolder();
            // Any running timer is cancelled and cleared, then the tracker is removed from the
            // stored player when both exist.
            CountDownTimer timer = (CountDownTimer) sessionTracker2.timer;
            if (timer != null) {
                timer.cancel();
            }
            sessionTracker2.timer = null;
            PlaybackTracker tracker2 = (PlaybackTracker) sessionTracker2.tracker;
            if (tracker2 != null) {
                ExoPlayer player = (ExoPlayer) sessionTracker2.player;
                if (player != null) {
                    player.removeListener(tracker2);
                }
            }
        }
        else {
            // Reached by any event type not handled above.
            ComposeErrors.unreachable();
        }
    }
}
