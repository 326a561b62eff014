/*
 * Derives the producer controls' view state from the playback position and the match's time
 * events. Every value lives in the saved-state handle, so each flow emits on write and survives
 * process death. The constructor seeds the flows, runs updateViewState once, applies the
 * remote-config producer clock flag, and only then starts ProducerEventsCollector. resetViewState
 * and onScoreChanged write other copies of the same VIEW_STATE value, and onScoreChanged also
 * sends a Score Updated analytics event.
 */
package co.eltemex.featurevideoplayer.player.producer;


import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.websockets.SocketEvent;
import co.eltemex.domain.models.websockets.TimeEvent;

import collections.EmptyListValue;

import coroutines.Coroutines;

import data.RemoteConfig;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;
import java.util.ListIterator;

import producer.ProducerEventsCollector;
import producer.ProducerViewState;

import repository.SettingsDataStoreRepository;

import scopes.ViewModelScopes;

import timing.TimeEventClock;

import unnamed.AnalyticsEvents;
import unnamed.AnalyticsParam;
import unnamed.EventParam;
import unnamed.EventParam2;
import unnamed.RemoteConfigHolder;

/**
 * Match producer view model.
 * It's responsible for updating the {@link ProducerViewState} state
 */
public final class MatchProducerViewModel extends ViewModel {

    public final SavedStateHandle savedStateHandle;
    public final SettingsDataStoreRepository settingsDataStoreRepository;
    public StateFlow scoreEvents;
    public StateFlow timeEvents;
    public StateFlow currentPosition;
    public StateFlow stream;
    public StateFlow viewState;
    public final AnalyticsEvents analytics;

    public MatchProducerViewModel(
            SavedStateHandle savedStateHandle,
            RemoteConfig remoteConfig,
            SettingsDataStoreRepository settingsDataStoreRepository
    ) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.settingsDataStoreRepository = settingsDataStoreRepository;
        this.analytics = AnalyticsEvents.instance;
        List empty = EmptyListValue.INSTANCE;
        this.scoreEvents = savedStateHandle.getStateFlow("SCORE_EVENTS_HANDLE", empty);
        this.timeEvents = savedStateHandle.getStateFlow("TIME_EVENTS_HANDLE", empty);
        // -1L marks no position yet. At -1 the forward scan in updateViewState picks the first
        // event whose stream time is -1 or more.
        this.currentPosition = savedStateHandle.getStateFlow("CURRENT_POSITION_HANDLE", -1L);
        this.stream = savedStateHandle.getStateFlow("STREAM_HANDLE",
                (Stream) null);
        this.viewState = savedStateHandle.getStateFlow("VIEW_STATE",
                new ProducerViewState(false, false, false, false, false, true, 0L, (Long) null, false, false, false, false, false, empty, null));
        // Runs before the remote-config copy below, against the restored or default view state. On
        // a fresh model the event list is empty, so it reports the end as reached.
        this.updateViewState();
        // The force_producer_clock_to_be_used_first flag is read after updateViewState and passed
        // into this copy. The cast throws ClassCastException unless remoteConfig is a
        // RemoteConfigHolder.
        this.savedStateHandle.set("VIEW_STATE",
                ProducerViewState.copy((ProducerViewState) this.viewState.getValue(),
                        false,
                        false,
                        false,
                        false,
                        false,
                        (boolean) ((RemoteConfigHolder) remoteConfig).getBoolean(
                                "force_producer_clock_to_be_used_first"
                        ),
                        0L,
                        (Long) null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        32735));
        // Launched last, so the collector starts with every field and the initial view state
        // already set.
        Coroutines.launch(
                ViewModelScopes.scopeOf(this),
                null,
                0,
                new ProducerEventsCollector(this, null),
                3
        );
    }

    public final void updateViewState() {
        // isLive comes from producerClockFirst of the current view state and gates the skip flags
        // below.
        long currentPosition = ((Number) this.currentPosition.getValue()).longValue();
        boolean isLive = ((ProducerViewState) this.viewState.getValue()).producerClockFirst;
        // Latest event at or before the current position
        List timeEventList = (List) this.timeEvents.getValue();
        ListIterator backwards = timeEventList.listIterator(timeEventList.size());
        TimeEvent lastTimeEvent = null;
        while (backwards.hasPrevious()) {
            TimeEvent candidate = (TimeEvent) backwards.previous();
            if (candidate.getStreamTime() <= currentPosition) {
                lastTimeEvent = candidate;
                break;
            }
        }
        // First event at or after the current position
        TimeEvent nextTimeEvent = null;
        for (Object item : (Iterable) this.timeEvents.getValue()) {
            TimeEvent candidate = (TimeEvent) item;
            if (candidate.getStreamTime() >= currentPosition) {
                nextTimeEvent = candidate;
                break;
            }
        }
        // With no next event, including an empty list, isEnd is true.
        boolean isEnd = nextTimeEvent == null;
        // When isLive is false, both skips are offered. When it is true, they need an event at or
        // before the position, so before the first event neither is offered.
        boolean skipBackAvailable = !isLive || lastTimeEvent != null;
        boolean skipForwardAvailable = !isLive || lastTimeEvent != null;
        SocketEvent.EventType lastEventType = lastTimeEvent != null ? lastTimeEvent.getType() : null;
        boolean skipToTheCurrent = lastEventType == SocketEvent.EventType.PERIOD_START;
        // Null when no event has been passed; otherwise it is the clock TimeEventClock derives
        // from that event at the current position.
        Long skipAfter =
                lastTimeEvent != null ? TimeEventClock.clockAt(lastTimeEvent, currentPosition) : null;
        // Writes a copy carrying the values computed above, which makes viewState emit them.
        this.savedStateHandle.set("VIEW_STATE",
                ProducerViewState.copy((ProducerViewState) this.viewState.getValue(),
                        false,
                        isEnd,
                        skipBackAvailable,
                        skipForwardAvailable,
                        skipToTheCurrent,
                        false,
                        currentPosition,
                        skipAfter,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        32545));
    }

    /**
     * Static and takes the model as its argument. It writes a copy of the current view state,
     * built with false, zero and null arguments, through the handle that feeds viewState.
     */
    public static void resetViewState(MatchProducerViewModel model) {
        model.savedStateHandle.set("VIEW_STATE",
                ProducerViewState.copy((ProducerViewState) model.viewState.getValue(),
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        0L,
                        (Long) null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        8447));
    }

    /**
     * Logs the 'Score Updated' analytics event
     *
     * @param homeScore home score
     * @param awayScore away score
     * @param isClockCouldBeSynchedImmediately true if the clock could be synched immediately
     */
    public final void onScoreChanged(
            int homeScore,
            int awayScore,
            boolean isClockCouldBeSynchedImmediately
    ) {
        // A copy passing true is written only when the clock could not be synched at once, and
        // before the analytics values are read.
        if (!isClockCouldBeSynchedImmediately)
            this.savedStateHandle.set(
                    "VIEW_STATE",
                    ProducerViewState.copy((ProducerViewState) this.viewState.getValue(),
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            0L,
                            (Long) null,
                            true,
                            false,
                            false,
                            false,
                            false,
                            null,
                            null,
                            32511)
            );

        // Read after that write, so gameClock comes from the updated state. The stream id is sent
        // as null when no stream is set.
        long streamTime = ((Number) this.currentPosition.getValue()).longValue();
        Long gameClock = ((ProducerViewState) this.viewState.getValue()).gameClock;
        Stream currentStream = (Stream) this.stream.getValue();
        AnalyticsEvents.sendEvent("Score Updated", new EventParam[]
                {new EventParam2(AnalyticsParam.STREAM_ID, currentStream != null ? currentStream.getId() : null),
                        new EventParam2(AnalyticsParam.STREAM_TIME, streamTime),
                        new EventParam2(AnalyticsParam.GAME_CLOCK, gameClock),
                        new EventParam2(AnalyticsParam.HOME_SCORE, homeScore),
                        new EventParam2(AnalyticsParam.AWAY_SCORE, awayScore)});
    }
}
