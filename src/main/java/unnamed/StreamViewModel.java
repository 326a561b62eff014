/*
 * Keeps the scoreboard state for one stream in a saved state handle and updates it from socket
 * events, score changes and playback position. Each change copies the current ScoreboardViewState
 * and writes the copy back under VIEW_STATE. Score events, time events, position and the stream
 * come from their own flows. onEvent routes each socket event type, sends analytics with the
 * stream id and times, and may launch StreamViewModelTask. refreshClock derives the game clock
 * from the latest time event at or before the position.
 */
package unnamed;

import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.websockets.ScoreEvent;
import co.eltemex.domain.models.websockets.SocketEvent;
import co.eltemex.domain.models.websockets.TimeEvent;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class StreamViewModel extends BaseViewModel {

    public final StateHandle store;
    public final StreamRepository repository;

    public final AnalyticsEvents analytics;

    /**
     * Scanned from its end when a timer starts, to find the newest usable score.
     */
    public final StateHolder scoreEvents;

    public final StateHolder timeEvents;

    /**
     * Playback position flow, set up with -1 as its value alongside the handle key.
     */
    public final StateHolder currentPosition;
    public final StateHolder streamState;
    public final StateHolder viewState;

    /**
     * Each getClass throws NullPointerException for a null argument.
     */
    public StreamViewModel(StateHandle savedStateHandle, FeatureFlags featureFlags, StreamRepository repository) {
        savedStateHandle.getClass();
        featureFlags.getClass();
        repository.getClass();
        this.store = savedStateHandle;
        this.repository = repository;
        this.analytics = AnalyticsEvents.instance;
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        this.scoreEvents = savedStateHandle.getFlow(emptyList, "SCORE_EVENTS_HANDLE");
        this.timeEvents = savedStateHandle.getFlow(emptyList, "TIME_EVENTS_HANDLE");
        this.currentPosition = savedStateHandle.getFlow(-1L, "CURRENT_POSITION_HANDLE");
        this.streamState = savedStateHandle.getFlow(null, "STREAM_HANDLE");
        this.viewState = savedStateHandle.getFlow(new ScoreboardViewState(false, false, false, false, false, false, true, 0L, null, 0, 0, false, false, false, false, false, emptyList, null), "VIEW_STATE");
        // refreshClock runs before the feature flag is written, so this first pass sees the flag
        // value already in the view state. The next line then stores the flag's result.
        refreshClock();
        String featureIdentifier = "force_producer_clock_to_be_used_first";
        savedStateHandle.set(ScoreboardViewState.copy((ScoreboardViewState) this.viewState.state.getValue(), false, false, false, false, false, featureFlags.isEnabled(featureIdentifier), 0L, null, 0, 0, false, false, false, false, false, null, 262079), "VIEW_STATE");
        // Starts StreamViewModelTask with code 0 in the view model's own scope, after the initial
        // state is in place.
        LaunchHelper.launch(CoroutineUtils.scopeOf(this), null, null, new StreamViewModelTask(this, null, 0), 3);
    }

    public final void onScoreChanged(int home, int away, boolean manually) {
        StateHolder stateHolder = this.viewState;
        // Only a score change that did not come from manual input updates the view state here;
        // both kinds are still reported to analytics.
        if (!manually) {
            this.store.set(ScoreboardViewState.copy((ScoreboardViewState) stateHolder.state.getValue(), false, false, false, false, false, false, 0L, null, 0, 0, true, false, false, false, false, null, 260095), "VIEW_STATE");
        }
        long longValue = ((Number) this.currentPosition.state.getValue()).longValue();
        Long l = ((ScoreboardViewState) stateHolder.state.getValue()).gameClock;
        Stream stream = (Stream) this.streamState.state.getValue();
        this.analytics.getClass();
        String streamId = stream != null ? stream.getId() : null;
        EventParam2 streamIdParam = new EventParam2(AnalyticsParam.STREAM_ID, streamId);
        Long value = longValue;
        EventParam2 streamTimeParam = new EventParam2(AnalyticsParam.STREAM_TIME, value);
        // A null game clock is reported as 0, and with no stream loaded the stream id is null. For
        // example, home 2, away 1 and no clock send GAME_CLOCK 0, HOME_SCORE 2 and AWAY_SCORE 1.
        long longValue2 = l != null ? l.longValue() : 0L;
        EventParam2 gameClockParam = new EventParam2(AnalyticsParam.GAME_CLOCK, Long.valueOf(longValue2));
        Integer valueOf = Integer.valueOf(home);
        EventParam2 homeScoreParam = new EventParam2(AnalyticsParam.HOME_SCORE, valueOf);
        Integer valueOf2 = Integer.valueOf(away);
        EventParam2 awayScoreParam = new EventParam2(AnalyticsParam.AWAY_SCORE, valueOf2);
        AnalyticsEvents.sendEvent("Score Updated", streamIdParam, streamTimeParam, gameClockParam, homeScoreParam, awayScoreParam);
    }

    public final void setScore(int home, int away) {
        // Writes the two scores into a copy of the current view state.
        this.store.set(ScoreboardViewState.copy((ScoreboardViewState) this.viewState.state.getValue(), false, false, false, false, false, false, 0L, null, home, away, false, false, false, false, false, null, 260607), "VIEW_STATE");
    }

    public final void onEvent(StreamSocketEvent socketEvent) {
        // Event types are tested in this fixed order, and each event is handled only by the first
        // branch that matches.
        if (socketEvent instanceof MomentAddedEvent) {
            MomentAddedEvent momentEvent = (MomentAddedEvent) socketEvent;
            long l = momentEvent.streamTime;
            long l2 = momentEvent.gameClock;
            StateHolder streamFlow = this.streamState;
            Stream stream = (Stream) streamFlow.state.getValue();
            // String.valueOf turns a missing stream into the text "null", unlike the other
            // analytics calls, which pass a null id.
            String streamId = String.valueOf(stream != null ? stream.getId() : null);
            this.analytics.getClass();
            EventParam2 streamIdParam = new EventParam2(AnalyticsParam.STREAM_ID, streamId);
            Long value = l;
            EventParam2 streamTimeParam = new EventParam2(AnalyticsParam.STREAM_TIME, value);
            Long value2 = l2;
            AnalyticsEvents.sendEvent("Moment Added", streamIdParam, streamTimeParam, new EventParam2(AnalyticsParam.GAME_CLOCK, value2));
            this.store.set(ScoreboardViewState.copy((ScoreboardViewState) this.viewState.state.getValue(), false, false, false, false, false, false, 0L, null, 0, 0, false, true, false, false, false, null, 258047), "VIEW_STATE");
        } else if (socketEvent instanceof StreamUpdateEvent) {
            this.store.set(ScoreboardViewState.copy((ScoreboardViewState) this.viewState.state.getValue(), false, false, false, false, false, false, 0L, null, 0, 0, false, false, false, false, true, null, 229375), "VIEW_STATE");
        } else {
            Object match = null;
            if (socketEvent instanceof StreamTagEvent) {
                StreamTagEvent streamTagEvent = (StreamTagEvent) socketEvent;
                // Tag action ordinal 0 updates the view state the same way a TagSocketEvent does.
                // Ordinal 1 confirms a tag, and any other ordinal goes to Unreachable.fail.
                int ordinal = streamTagEvent.action.ordinal();
                if (ordinal == 0) {
                    this.store.set(ScoreboardViewState.copy((ScoreboardViewState) this.viewState.state.getValue(), false, false, false, false, false, false, 0L, null, 0, 0, false, false, false, true, false, null, 245759), "VIEW_STATE");
                    return;
                } else if (ordinal != 1) {
                    Unreachable.fail();
                    return;
                } else {
                    // Finds the first tag item whose tag id equals the event's first tag id (null
                    // when tagIds is empty) and sets confirmed on that existing object. No new
                    // view state is written, and with no match nothing changes.
                    Iterator it = ((ScoreboardViewState) this.viewState.state.getValue()).tagItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object element = it.next();
                        if (EqualityUtil.areEqual(((TagItem) element).tag.getId(), ListHelper.firstOrNull(streamTagEvent.tagIds))) {
                            match = element;
                            break;
                        }
                    }
                    TagItem item = (TagItem) match;
                    if (item != null) {
                        item.confirmed = true;
                        return;
                    }
                    return;
                }
            } else if (socketEvent instanceof TagSocketEvent) {
                this.store.set(ScoreboardViewState.copy((ScoreboardViewState) this.viewState.state.getValue(), false, false, false, false, false, false, 0L, null, 0, 0, false, false, false, true, false, null, 245759), "VIEW_STATE");
                return;
            } else if (socketEvent instanceof ScoreUpdateEvent) {
                ScoreUpdateEvent scoreEvent = (ScoreUpdateEvent) socketEvent;
                onScoreChanged(scoreEvent.homeScore, scoreEvent.awayScore, false);
                return;
            } else if (socketEvent instanceof TimerEvent) {
                TimerEvent timerEvent = (TimerEvent) socketEvent;
                boolean started = timerEvent.started;
                // The timer's own stream position, used below as the cut-off for the score search.
                long streamTime = timerEvent.streamTime;
                StateHolder streamFlow = this.streamState;
                if (started) {
                    Stream stream2 = (Stream) streamFlow.state.getValue();
                    this.analytics.getClass();
                    String streamId2 = stream2 != null ? stream2.getId() : null;
                    AnalyticsEvents.sendEvent("Timer Started", new EventParam2(AnalyticsParam.STREAM_ID, streamId2));
                } else {
                    Stream stream3 = (Stream) streamFlow.state.getValue();
                    this.analytics.getClass();
                    String streamId3 = stream3 != null ? stream3.getId() : null;
                    AnalyticsEvents.sendEvent("Timer Ended", new EventParam2(AnalyticsParam.STREAM_ID, streamId3));
                }
                // The view state is updated for both start and end; only a start goes on to check
                // for a known score.
                this.store.set(ScoreboardViewState.copy((ScoreboardViewState) this.viewState.state.getValue(), false, false, false, false, false, false, 0L, null, 0, 0, false, false, true, false, false, null, 253919), "VIEW_STATE");
                if (started) {
                    // latest score event at or before the timer start
                    List list = (List) this.scoreEvents.state.getValue();
                    ListIterator listIterator = list.listIterator(list.size());
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            break;
                        }
                        Object previous = listIterator.previous();
                        if (((ScoreEvent) previous).getStreamTime() <= streamTime) {
                            match = previous;
                            break;
                        }
                    }
                    ScoreEvent sc = (ScoreEvent) match;
                    // A score event with a negative home or away value counts as no score. With
                    // score events at stream times 100, 500 and 900 and a timer at 600, the search
                    // picks the one at 500.
                    if (sc != null && (sc.getPayload().getHome() < 0 || sc.getPayload().getAway() < 0)) {
                        sc = null;
                    }
                    // With no usable score before the timer start, StreamViewModelTask is launched
                    // with code 1.
                    if (sc == null) {
                        LaunchHelper.launch(CoroutineUtils.scopeOf(this), null, null, new StreamViewModelTask(this, null, 1), 3);
                    }
                }
            }
        }
    }

    /**
     * Recomputes the clock fields of the view state from currentPosition and the time event list,
     * then writes them with copy.
     */
    public final void refreshClock() {
        long longValue = ((Number) this.currentPosition.state.getValue()).longValue();
        StateHolder stateHolder = this.viewState;
        ScoreboardViewState state = (ScoreboardViewState) stateHolder.state.getValue();

        StateHolder timeEventsHolder = this.timeEvents;
        List<TimeEvent> list = (List) timeEventsHolder.state.getValue();
        // Walks the list from its end and keeps the first event whose stream time is at or before
        // the position, which is the last such event in list order.
        ListIterator<TimeEvent> listIterator = list.listIterator(list.size());
        TimeEvent timeEvent = null;
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            TimeEvent previous = listIterator.previous();
            if (previous.getStreamTime() <= longValue) {
                timeEvent = previous;
                break;
            }
        }

        // isEnd stays true only when no time event is at or after the position, which includes an
        // empty list. Events at 100 and 400 give true at position 500 and false at 300.
        boolean isEnd = true;
        for (TimeEvent aTimeEvent : (Iterable<? extends TimeEvent>) timeEventsHolder.state.getValue()) {
            if (aTimeEvent.getStreamTime() >= longValue) {
                isEnd = false;
                break;
            }
        }
        // Both values are false only when the producer clock is forced and no time event has been
        // reached yet.
        boolean clockAvailable = !state.forceProducerClock || timeEvent != null;
        boolean clockShown = !state.forceProducerClock || timeEvent != null;
        Long clock = null;
        // The period counts as running when the latest reached event is a PERIOD_START.
        boolean periodRunning = (timeEvent != null && timeEvent.getType() == SocketEvent.EventType.PERIOD_START);
        if (timeEvent != null && longValue >= timeEvent.getStreamTime()) {
            SocketEvent.EventType type = timeEvent.getType();
            // After a PERIOD_START the clock advances with playback: game clock 60000 at stream
            // time 10000 with position 25000 gives 75000. After a PERIOD_END it stays at the
            // event's game clock, and any other type leaves clock null.
            switch (type) {
                case PERIOD_START:
                    clock = (timeEvent.getPayload().getGameClock() + (longValue - timeEvent.getStreamTime()));
                    break;
                case PERIOD_END:
                    clock = timeEvent.getPayload().getGameClock();
                    break;
                default:
                    break;
            }
        }
        // At the default position of -1, with events at non-negative times, no event is reached,
        // so clock is null and periodRunning is false.
        this.store.set(ScoreboardViewState.copy((ScoreboardViewState) stateHolder.state.getValue(), false, isEnd, clockAvailable, clockShown, periodRunning, false, longValue, clock, 0, 0, false, false, false, false, false, null, 261729), "VIEW_STATE");
    }
}
