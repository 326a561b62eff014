package unnamed;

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

public final class ScoreboardViewModel extends db8 {
    public final pj6 store;
    public final FeatureFlags featureFlags;
    public final StreamEventSource eventSource;
    public final StreamScope scope;
    public final n66 currentPositionHandle;
    public final n66 scoreCuesHandle;
    public final n66 timeCuesHandle;
    public final n66 adCuesHandle;
    public final n66 currentScoreCueHandle;
    public final n66 currentTimeCueHandle;
    public final n66 viewStateHandle;
    public final n66 overlayStateHandle;

    public ScoreboardViewModel(pj6 store, FeatureFlags featureFlags, StreamEventSource eventSource, StreamScope scope) {
        store.getClass();
        featureFlags.getClass();
        eventSource.getClass();
        super();
        this.store = store;
        this.featureFlags = featureFlags;
        this.eventSource = eventSource;
        this.scope = scope;
        this.currentPositionHandle = store.c(-1L, "CURRENT_POSITION_HANDLE");
        this.scoreCuesHandle = store.c(k22.q, "SCORE_CUES_HANDLE");
        this.timeCuesHandle = store.c(k22.q, "TIME_CUES_HANDLE");
        this.adCuesHandle = store.c(k22.q, "AD_CUES_HANDLE");
        this.currentScoreCueHandle = store.c(null, "CURRENT_SCORE_CUE_HANDLE");
        this.currentTimeCueHandle = store.c(null, "CURRENT_TIME_CUE_HANDLE");
        this.viewStateHandle = store.c(new ScoreboardViewState(null, null, null, false, null, null, null, null, null, null, false, false, k22.q, null), "VIEW_STATE_HANDLE");
        this.overlayStateHandle = store.c(new OverlayState(false, null, null, k22.q), "OVERLAY_STATE_HANDLE");
    }

    public final ClipScoreboardParams buildClipScoreboardParams(int startTime, int endTime) {
        // Both positions are treated as unsigned values
        long start = startTime & 0xffffffffL;
        long end = endTime & 0xffffffffL;
        List timeCues = (List) this.timeCuesHandle.q.getValue();
        ListIterator timeIterator = timeCues.listIterator(timeCues.size());
        TimeRecordingCue timeCue = null;
        while (timeIterator.hasPrevious()) {
            TimeRecordingCue candidate = (TimeRecordingCue) timeIterator.previous();
            if (candidate.getStreamTime() <= start) {
                timeCue = candidate;
                break;
            }
        }
        Long gameClock = TimeCueUtils.gameClockAt(timeCue, start);
        List scoreCues = (List) this.scoreCuesHandle.q.getValue();
        ListIterator scoreIterator = scoreCues.listIterator(scoreCues.size());
        ScoreRecordingCue scoreCueBefore = null;
        while (scoreIterator.hasPrevious()) {
            ScoreRecordingCue candidate = (ScoreRecordingCue) scoreIterator.previous();
            if (candidate.getStreamTime() < start) {
                scoreCueBefore = candidate;
                break;
            }
        }
        Iterable allScoreCues = (Iterable) this.scoreCuesHandle.q.getValue();
        ArrayList scoreCuesInRange = new ArrayList<>();
        for (Object item : allScoreCues) {
            long streamTime = ((ScoreRecordingCue) item).getStreamTime();
            if (start <= streamTime && streamTime <= end) {
                scoreCuesInRange.add(item);
            }
        }
        ArrayList clipScoreCues = uu0.p0(scoreCueBefore != null ? pj8.B(scoreCueBefore) : k22.q, scoreCuesInRange);
        String homeName = ((ScoreboardViewState) this.viewStateHandle.q.getValue()).homeTeamShortName;
        String awayName = ((ScoreboardViewState) this.viewStateHandle.q.getValue()).awayTeamShortName;
        return new ClipScoreboardParams(homeName == null ? "" : homeName, awayName != null ? awayName : "", gameClock, clipScoreCues);
    }

    public final void handleSocketEvents(List sockets) {
        sockets.getClass();
        ArrayList scoreEvents = new ArrayList<>();
        for (Object event : sockets) {
            if (event instanceof ScoreEvent) {
                scoreEvents.add(event);
            }
        }
        Iterable sortedScoreEvents = uu0.s0(scoreEvents, new EventComparator(19));
        ArrayList scoreCues = new ArrayList<>(vu0.R(sortedScoreEvents, 10));
        for (ScoreEvent event : (Iterable<ScoreEvent>) sortedScoreEvents) {
            scoreCues.add(SocketResponseEventKt.toScoreRecordingCue(event));
        }
        this.store.d(scoreCues, "SCORE_CUES_HANDLE");
        ArrayList timeEvents = new ArrayList<>();
        for (Object event : sockets) {
            if (event instanceof TimeEvent) {
                timeEvents.add(event);
            }
        }
        Iterable sortedTimeEvents = uu0.s0(timeEvents, new EventComparator(20));
        ArrayList timeCues = new ArrayList<>(vu0.R(sortedTimeEvents, 10));
        for (TimeEvent event : (Iterable<TimeEvent>) sortedTimeEvents) {
            timeCues.add(SocketResponseEventKt.toTimeRecordingCue(event));
        }
        this.store.d(timeCues, "TIME_CUES_HANDLE");
        ArrayList adEvents = new ArrayList<>();
        for (Object event : sockets) {
            if (event instanceof AdSocketEvent) {
                adEvents.add(event);
            }
        }
        Iterable sortedAdEvents = uu0.s0(adEvents, new EventComparator(21));
        ArrayList adCues = new ArrayList<>(vu0.R(sortedAdEvents, 10));
        for (AdSocketEvent event : (Iterable<AdSocketEvent>) sortedAdEvents) {
            adCues.add(SocketResponseEventKt.toAdRecordingCue(event));
        }
        this.store.d(adCues, "AD_CUES_HANDLE");
        ScoreboardViewState viewState = (ScoreboardViewState) this.viewStateHandle.q.getValue();
        ArrayList hideEvents = new ArrayList<>();
        for (Object event : sockets) {
            if (event instanceof HideScoreboardEvent) {
                hideEvents.add(event);
            }
        }
        this.store.d(ScoreboardViewState.copy(viewState, null, null, null, !hideEvents.isEmpty(), null, null, null, null, null, null, false, false, null, 16375), "VIEW_STATE_HANDLE");
        Iterable<ScoreRecordingCue> storedScoreCues = (List) this.scoreCuesHandle.q.getValue();
        ScoreboardViewState updatedViewState = (ScoreboardViewState) this.viewStateHandle.q.getValue();
        ArrayList timeline = new ArrayList<>(vu0.R(storedScoreCues, 10));
        for (ScoreRecordingCue cue : storedScoreCues) {
            List storedTimeCues = (List) this.timeCuesHandle.q.getValue();
            ListIterator timeIterator = storedTimeCues.listIterator(storedTimeCues.size());
            TimeRecordingCue timeCueAtStreamTime = null;
            while (timeIterator.hasPrevious()) {
                TimeRecordingCue candidate = (TimeRecordingCue) timeIterator.previous();
                if (candidate.getStreamTime() <= cue.getStreamTime()) {
                    timeCueAtStreamTime = candidate;
                    break;
                }
            }
            Long gameClock = timeCueAtStreamTime != null ? cue.getGameClockAtSocketEvent(timeCueAtStreamTime) : null;
            int home = cue.getHome();
            int away = cue.getAway();
            long streamTime = cue.getStreamTime();
            timeline.add(new ScoreTimelineEntry(gameClock, streamTime, home, away));
        }
        this.store.d(ScoreboardViewState.copy(updatedViewState, null, null, null, false, null, null, null, null, null, null, false, false, timeline, 12287), "VIEW_STATE_HANDLE");
    }

    public final void onStreamUpdated(Stream stream) {
        stream.getClass();
        String streamId = stream.getId();
        String clubId = stream.getClubId();
        FeatureFlags flags = this.featureFlags;
        boolean panelEnabled;
        if (!flags.isEnabled("overlay_and_producer_panel_enabled_android")) {
            panelEnabled = false;
        } else {
            String clubIdsJson = flags.getString("overlay_and_producer_panel_enabled_club_ids");
            Object decoded;
            try {
                decoded = FeatureFlags.json.b((br1) uz2.t(new qt(ac7.a, 0)), clubIdsJson);
            } catch (Exception e) {
                e.printStackTrace();
                decoded = null;
            }
            List clubIds = (List) decoded;
            panelEnabled = uu0.b0(clubIds == null ? k22.q : clubIds, clubId) || flags.isEnabled("overlay_and_producer_panel_enabled_in_country");
        }
        ScoreboardViewState viewState = ScoreboardViewState.copy((ScoreboardViewState) this.viewStateHandle.q.getValue(), streamId, null, null, false, stream.getHomeTeamShortName(), null, stream.getAwayTeamShortName(), null, stream.getHomeClub(), stream.getAwayClub(), panelEnabled, false, null, 6318);
        this.store.d(viewState, "VIEW_STATE_HANDLE");
        OverlayState overlayState = (OverlayState) this.overlayStateHandle.q.getValue();
        String overlayClubId = stream.getClubId();
        boolean managementEnabled;
        if (!flags.isEnabled("overlay_and_producer_panel_enabled_android")) {
            managementEnabled = false;
        } else {
            String clubIdsJson = flags.getString("overlay_management_enabled_club_ids");
            Object decoded;
            try {
                decoded = FeatureFlags.json.b((br1) uz2.t(new qt(ac7.a, 0)), clubIdsJson);
            } catch (Exception e) {
                e.printStackTrace();
                decoded = null;
            }
            List clubIds = (List) decoded;
            managementEnabled = uu0.b0(clubIds == null ? k22.q : clubIds, overlayClubId);
        }
        this.store.d(OverlayState.copy(overlayState, managementEnabled || flags.isEnabled("overlay_management_enabled_in_country"), null, null, null, 14), "OVERLAY_STATE_HANDLE");
        ei1.E(jl5.M(this), null, null, new ScoreboardCoroutine(this, null, 0), 3);
        ei1.E(jl5.M(this), null, null, new ScoreboardCoroutine(this, null, 1), 3);
        if (!stream.isLive()) {
            ei1.E(jl5.M(this), null, null, new CoroutineSwitch(this, streamId, null, 16), 3);
        }
    }
}
