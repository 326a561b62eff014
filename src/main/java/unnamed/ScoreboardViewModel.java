/*
 * Keeps scoreboard overlay state for one stream in a SavedStateHandle under fixed keys, writing
 * through store.set and reading through n66 wrappers around the handle's state flows.
 * onStreamUpdated copies stream details and remote-config flags into the view and overlay states,
 * then starts coroutines. handleSocketEvents turns a batch of events into score, time and ad cue
 * lists and rebuilds the score timeline. buildClipScoreboardParams reads the stored cues and team
 * names to describe the scoreboard over a clip window.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import co.eltemex.domain.models.recording.ScoreRecordingCue;
import co.eltemex.domain.models.recording.TimeRecordingCue;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.values.ClipScoreboardParams;
import co.eltemex.domain.models.websockets.AdSocketEvent;
import co.eltemex.domain.models.websockets.HideScoreboardEvent;
import co.eltemex.domain.models.websockets.ScoreEvent;
import co.eltemex.domain.models.websockets.SocketResponseEventKt;
import co.eltemex.domain.models.websockets.TimeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import overlay.OverlayState;
import overlay.OverlayViewState;

public final class ScoreboardViewModel extends db8 {
    public final SavedStateHandle store;
    public final RemoteConfigHolder featureFlags;
    public final DataStorePreferencesRepository eventSource;
    public final MatchRepository scope;
    public final n66 currentPositionHandle;
    public final n66 scoreCuesHandle;
    public final n66 timeCuesHandle;
    public final n66 adCuesHandle;
    public final n66 currentScoreCueHandle;
    public final n66 currentTimeCueHandle;
    public final n66 viewStateHandle;
    public final n66 overlayStateHandle;

    public ScoreboardViewModel(SavedStateHandle store, RemoteConfigHolder featureFlags, DataStorePreferencesRepository eventSource, MatchRepository scope) {
        super();
        store.getClass();
        featureFlags.getClass();
        eventSource.getClass();
        this.store = store;
        this.featureFlags = featureFlags;
        this.eventSource = eventSource;
        this.scope = scope;
        // Each handle wraps a saved-state flow with a default: position -1, empty cue lists, no
        // current cues, and blank view and overlay states. A value already saved under the same
        // key takes precedence over its default.
        this.currentPositionHandle = new n66(store.getStateFlow("CURRENT_POSITION_HANDLE", -1L));
        this.scoreCuesHandle = new n66(store.getStateFlow("SCORE_CUES_HANDLE", EmptyLists.EMPTY));
        this.timeCuesHandle = new n66(store.getStateFlow("TIME_CUES_HANDLE", EmptyLists.EMPTY));
        this.adCuesHandle = new n66(store.getStateFlow("AD_CUES_HANDLE", EmptyLists.EMPTY));
        this.currentScoreCueHandle = new n66(store.getStateFlow("CURRENT_SCORE_CUE_HANDLE", null));
        this.currentTimeCueHandle = new n66(store.getStateFlow("CURRENT_TIME_CUE_HANDLE", null));
        this.viewStateHandle = new n66(store.getStateFlow("VIEW_STATE_HANDLE", new OverlayViewState(null, null, null, false, null, null, null, null, null, null, false, false, EmptyLists.EMPTY, null)));
        this.overlayStateHandle = new n66(store.getStateFlow("OVERLAY_STATE_HANDLE", new OverlayState(false, null, null, EmptyLists.EMPTY)));
    }

    public final ClipScoreboardParams buildClipScoreboardParams(int startTime, int endTime) {
        // Both positions are treated as unsigned values
        long start = startTime & 0xffffffffL;
        long end = endTime & 0xffffffffL;
        List timeCues = (List) this.timeCuesHandle.q.getValue();
        // Scans from the end for the last time cue in list order whose stream time is at or before
        // start; timeCue stays null when the list is empty or none qualifies.
        ListIterator timeIterator = timeCues.listIterator(timeCues.size());
        TimeRecordingCue timeCue = null;
        while (timeIterator.hasPrevious()) {
            TimeRecordingCue candidate = (TimeRecordingCue) timeIterator.previous();
            if (candidate.getStreamTime() <= start) {
                timeCue = candidate;
                break;
            }
        }
        // gameClockAt receives null when no time cue precedes start.
        Long gameClock = TimeCueUtils.gameClockAt(timeCue, start);
        List scoreCues = (List) this.scoreCuesHandle.q.getValue();
        ListIterator scoreIterator = scoreCues.listIterator(scoreCues.size());
        ScoreRecordingCue scoreCueBefore = null;
        while (scoreIterator.hasPrevious()) {
            ScoreRecordingCue candidate = (ScoreRecordingCue) scoreIterator.previous();
            // Uses strictly earlier (<), so a score cue exactly at start is not taken as the prior
            // score; the inclusive range filter below picks it up once, with no duplicate.
            if (candidate.getStreamTime() < start) {
                scoreCueBefore = candidate;
                break;
            }
        }
        Iterable allScoreCues = (Iterable) this.scoreCuesHandle.q.getValue();
        ArrayList scoreCuesInRange = new ArrayList<>();
        for (Object item : allScoreCues) {
            long streamTime = ((ScoreRecordingCue) item).getStreamTime();
            // Inclusive on both ends; when end is below start, no cue matches.
            if (start <= streamTime && streamTime <= end) {
                scoreCuesInRange.add(item);
            }
        }
        // The prior score cue, if any, comes first, then the in-range cues in list order. With
        // cues at 5, 12 and 20 and a window of 10 to 20, the result is [5, 12, 20].
        ArrayList clipScoreCues = (ArrayList) CollectionsKt.plus((java.util.Collection) (scoreCueBefore != null ? CollectionsKt.listOf(scoreCueBefore) : EmptyLists.EMPTY), scoreCuesInRange);
        String homeName = ((OverlayViewState) this.viewStateHandle.q.getValue()).homeTeamShortName;
        String awayName = ((OverlayViewState) this.viewStateHandle.q.getValue()).awayTeamShortName;
        // Missing team short names become empty strings, while gameClock may stay null.
        return new ClipScoreboardParams(homeName == null ? "" : homeName, awayName != null ? awayName : "", gameClock, clipScoreCues);
    }

    public final void handleSocketEvents(List sockets) {
        // A null list throws NullPointerException here.
        sockets.getClass();
        // Score events are filtered by type, sorted with EventComparator(19), mapped to cues and
        // stored, replacing the earlier list instead of merging with it.
        ArrayList scoreEvents = new ArrayList<>();
        for (Object event : sockets) {
            if (event instanceof ScoreEvent) {
                scoreEvents.add(event);
            }
        }
        Iterable sortedScoreEvents = CollectionsKt.sortedWith(scoreEvents, new EventComparator(19));
        ArrayList scoreCues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedScoreEvents, 10));
        for (ScoreEvent event : (Iterable<ScoreEvent>) sortedScoreEvents) {
            scoreCues.add(SocketResponseEventKt.toScoreRecordingCue(event));
        }
        this.store.set("SCORE_CUES_HANDLE", scoreCues);
        // Time events, then ad events below, go through the same filter, sort, map and store
        // steps; each call replaces all three stored lists, so an empty batch clears them.
        ArrayList timeEvents = new ArrayList<>();
        for (Object event : sockets) {
            if (event instanceof TimeEvent) {
                timeEvents.add(event);
            }
        }
        Iterable sortedTimeEvents = CollectionsKt.sortedWith(timeEvents, new EventComparator(20));
        ArrayList timeCues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedTimeEvents, 10));
        for (TimeEvent event : (Iterable<TimeEvent>) sortedTimeEvents) {
            timeCues.add(SocketResponseEventKt.toTimeRecordingCue(event));
        }
        this.store.set("TIME_CUES_HANDLE", timeCues);
        ArrayList adEvents = new ArrayList<>();
        for (Object event : sockets) {
            if (event instanceof AdSocketEvent) {
                adEvents.add(event);
            }
        }
        Iterable sortedAdEvents = CollectionsKt.sortedWith(adEvents, new EventComparator(21));
        ArrayList adCues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedAdEvents, 10));
        for (AdSocketEvent event : (Iterable<AdSocketEvent>) sortedAdEvents) {
            adCues.add(SocketResponseEventKt.toAdRecordingCue(event));
        }
        this.store.set("AD_CUES_HANDLE", adCues);
        OverlayViewState viewState = (OverlayViewState) this.viewStateHandle.q.getValue();
        ArrayList hideEvents = new ArrayList<>();
        for (Object event : sockets) {
            if (event instanceof HideScoreboardEvent) {
                hideEvents.add(event);
            }
        }
        // The fourth copy argument is true only when this batch contains at least one
        // HideScoreboardEvent.
        this.store.set("VIEW_STATE_HANDLE", OverlayViewState.copy(viewState, null, null, null, !hideEvents.isEmpty(), null, null, null, null, null, null, false, false, null, 16375));
        // Reads back the score cues and view state stored above, so the timeline reflects this
        // batch and the second copy starts from the state just written.
        Iterable<ScoreRecordingCue> storedScoreCues = (List) this.scoreCuesHandle.q.getValue();
        OverlayViewState updatedViewState = (OverlayViewState) this.viewStateHandle.q.getValue();
        ArrayList timeline = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedScoreCues, 10));
        for (ScoreRecordingCue cue : storedScoreCues) {
            List storedTimeCues = (List) this.timeCuesHandle.q.getValue();
            // For each score cue, the time cues are scanned from the end for the last one at or
            // before the score's stream time, inclusive here unlike the strict score test in
            // buildClipScoreboardParams.
            ListIterator timeIterator = storedTimeCues.listIterator(storedTimeCues.size());
            TimeRecordingCue timeCueAtStreamTime = null;
            while (timeIterator.hasPrevious()) {
                TimeRecordingCue candidate = (TimeRecordingCue) timeIterator.previous();
                if (candidate.getStreamTime() <= cue.getStreamTime()) {
                    timeCueAtStreamTime = candidate;
                    break;
                }
            }
            // With no earlier time cue the entry's game clock is null; otherwise the score cue
            // computes it from that time cue.
            Long gameClock = timeCueAtStreamTime != null ? cue.getGameClockAtSocketEvent(timeCueAtStreamTime) : null;
            int home = cue.getHome();
            int away = cue.getAway();
            long streamTime = cue.getStreamTime();
            timeline.add(new ScoreTimelineEntry(gameClock, streamTime, home, away));
        }
        // Stores the rebuilt timeline as the copy's timeline argument.
        this.store.set("VIEW_STATE_HANDLE", OverlayViewState.copy(updatedViewState, null, null, null, false, null, null, null, null, null, null, false, false, timeline, 12287));
    }

    public final void onStreamUpdated(Stream stream) {
        stream.getClass();
        String streamId = stream.getId();
        String clubId = stream.getClubId();
        RemoteConfigHolder flags = this.featureFlags;
        boolean panelEnabled;
        // The panel needs the Android master flag. When it is on, the stream's club must be in the
        // JSON club-id list or the in-country flag must be set; for example, list ["a","b"] with
        // club "b" enables it.
        if (!flags.getBoolean("overlay_and_producer_panel_enabled_android")) {
            panelEnabled = false;
        } else {
            String clubIdsJson = flags.getString("overlay_and_producer_panel_enabled_club_ids");
            Object decoded;
            try {
                // Malformed JSON is logged and treated as no list, and a JSON null also decodes to
                // null through the nullable serializer; both become an empty list below.
                decoded = JsonConverterFactory.JSON.decodeFromString(BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), clubIdsJson);
            } catch (Exception e) {
                e.printStackTrace();
                decoded = null;
            }
            List clubIds = (List) decoded;
            panelEnabled = CollectionsKt.contains(clubIds == null ? EmptyLists.EMPTY : clubIds, clubId) || flags.getBoolean("overlay_and_producer_panel_enabled_in_country");
        }
        // Copies stream id, team short names, home and away clubs and panelEnabled onto the
        // current view state.
        OverlayViewState viewState = OverlayViewState.copy((OverlayViewState) this.viewStateHandle.q.getValue(), streamId, null, null, false, stream.getHomeTeamShortName(), null, stream.getAwayTeamShortName(), null, stream.getHomeClub(), stream.getAwayClub(), panelEnabled, false, null, 6318);
        this.store.set("VIEW_STATE_HANDLE", viewState);
        OverlayState overlayState = (OverlayState) this.overlayStateHandle.q.getValue();
        String overlayClubId = stream.getClubId();
        boolean managementEnabled;
        // Management uses the same master-flag gate with its own club-id list, but its in-country
        // flag is ORed in afterwards, outside that gate, so it can enable management even when the
        // master flag is off.
        if (!flags.getBoolean("overlay_and_producer_panel_enabled_android")) {
            managementEnabled = false;
        } else {
            String clubIdsJson = flags.getString("overlay_management_enabled_club_ids");
            Object decoded;
            try {
                decoded = JsonConverterFactory.JSON.decodeFromString(BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), clubIdsJson);
            } catch (Exception e) {
                e.printStackTrace();
                decoded = null;
            }
            List clubIds = (List) decoded;
            managementEnabled = CollectionsKt.contains(clubIds == null ? EmptyLists.EMPTY : clubIds, overlayClubId);
        }
        this.store.set("OVERLAY_STATE_HANDLE", OverlayState.copy(overlayState, managementEnabled || flags.getBoolean("overlay_management_enabled_in_country"), null, null, null, 14));
        // Every call starts two ScoreboardCoroutine jobs, variants 0 and 1, in the scope from
        // CoroutineUtils.M(this), so repeated calls start further jobs.
        LaunchHelper.launch(CoroutineUtils.M(this), null, null, new ScoreboardCoroutine(this, null, 0), 3);
        LaunchHelper.launch(CoroutineUtils.M(this), null, null, new ScoreboardCoroutine(this, null, 1), 3);
        // The CoroutineSwitch job for this stream id starts only when the stream is not live.
        if (!stream.isLive()) {
            LaunchHelper.launch(CoroutineUtils.M(this), null, null, new CoroutineSwitch(this, streamId, null, 16), 3);
        }
    }
}
