/*
 * Routes calls from one bound function reference to one of several screen actions, picked by the
 * functionId fixed at construction, with the bound receiver and the argument cast to whatever that
 * action needs. Most ids do small things: they save a form or page state, start a coroutine task,
 * forward an error or register a listener. Id 5 sends match-details events to dispatchEvent.
 * dispatchEvent splits them into three families: filter and stats actions handled against the view
 * model, live-recording stream actions turned into socket events, and a third family passed to
 * MatchDetailsHandlers.dispatch. Changes to MutableStateFlow values go through
 * read-copy-compareAndSet loops, so a writer that races another retries on the fresh value instead
 * of overwriting it. Branches that find an unexpected subtype report it through
 * Logger3.noWhenBranchMatched and return null instead of UnitValue.INSTANCE.
 */
package unnamed;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import co.eltemex.domain.models.recording.ScoreRecordingCue;
import co.eltemex.domain.models.ui.JerseyClaiming;
import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.OwnSide;
import co.eltemex.domain.models.ui.Period;
import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.Team;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.ThemeMode;
import co.eltemex.domain.models.ui.TimelineItem;
import co.eltemex.domain.models.ui.User;
import co.eltemex.domain.models.values.ClipBaseUrlParams;
import co.eltemex.domain.models.values.ClipScoreboardParams;
import co.eltemex.domain.models.values.OverlayType;

import collections.EmptyListValue;
import co.eltemex.ui.feature.profile.settings.SettingsViewModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import overlay.OverlayViewState;
import signup.SignUpViewState;

/**
 * invoke casts both the argument and the bound receiver to types that depend on functionId. An
 * instance built with a receiver that does not match its id fails with ClassCastException only
 * when it is invoked, not when it is constructed.
 */
public final class MatchDetailsEventHandler extends BoundCallableReference implements Invocable {

    /**
     * Chooses the branch of invoke. It is set once in the constructor, so a given instance
     * performs the same action on every call.
     */
    public final int functionId;

    /**
     * Every argument except functionId goes unchanged to the superclass, which holds the receiver
     * that invoke and dispatchEvent read back.
     */
    public MatchDetailsEventHandler(int arity, Object receiver, Class owner, String name, String signature,
            int flags, int syntheticFlags, int functionId) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags);
        this.functionId = functionId;
    }

    /**
     * Handles one match-details event. The receiver must be a MatchDetailsHandlers. Its view model
     * and scoreboard lifecycle are read up front because most branches use one or both. Returns
     * UnitValue.INSTANCE when a branch finishes, including branches that decide to do nothing.
     * Returns null after Logger3.noWhenBranchMatched when the event, or an enum or sealed value
     * inside it, matches no case.
     */
    private final Object dispatchEvent(Object obj) {
        MatchEvent matchEvent = (MatchEvent) obj;
        MatchDetailsHandlers handlers = (MatchDetailsHandlers) this.receiver;
        MatchDetailsViewModel viewModel = handlers.viewModel;
        ScoreboardLifecycle scoreboardLifecycle = handlers.scoreboardLifecycle;
        // These four locals are shared by several branches and start empty. found stays null
        // unless the shot-map, jersey-number or jersey-unclaimed branches set it, so the period
        // comparisons that use it as a fallback compare against null.
        String jerseyNumber = null;
        JerseyClaiming.AssignedJersey assignedJersey = null;
        Object found = null;
        int index = 0;

        // FiltersChanged subtypes are tested in order and the first match wins. A FiltersChanged
        // that matches none of them falls through to viewModel.handleAction at the end of this
        // chain instead of being reported as unmatched.
        if (matchEvent instanceof FiltersChanged) {
            FiltersChanged filtersChanged = (FiltersChanged) matchEvent;

            // Plays the clip of the tapped timeline item. The tap is ignored unless the current
            // stream state is a PlayerSelection whose play stream has a recording URL.
            if (filtersChanged instanceof TimelineItemTapped) {
                StreamState streamState = ((MatchDetailsViewState) viewModel.state.flow.getValue()).streamState;
                PlayerSelection stateReady = streamState instanceof PlayerSelection ? (PlayerSelection) streamState : null;
                PlayStream playStream;
                final String recordingUrl;
                // The stream state is checked twice: first by a direct type check, then again
                // through StreamLookup.findPlayStream. Both must yield a recording URL, and the
                // URL actually used for the clip comes from the second lookup.
                if (stateReady != null && (playStream = stateReady.playStream) != null) {
                    recordingUrl = playStream.getRecordingUrl();
                } else {
                    recordingUrl = null;
                }
                if (recordingUrl != null) {
                    TimelineItem timelineItem = ((TimelineItemTapped) filtersChanged).item;
                    PlayerSelection stateReady2 = StreamLookup.findPlayStream(((MatchDetailsViewState) viewModel.state.flow.getValue()).streamState);
                    if (stateReady2 != null) {
                        PlayStream playStream2 = stateReady2.playStream;
                        if (playStream2 != null) {
                            String baseUrlVideo = playStream2.getRecordingUrl();
                            if (baseUrlVideo != null) {
                                PlaybackBridge2 playbackBridge = viewModel.getPlaybackBridge();
                                // The item's start and end offsets feed both the scoreboard
                                // parameters and the clip URL parameters, so the overlay and the
                                // video cover the same window.
                                ClipScoreboardParams clipScoreboardParams = scoreboardLifecycle
                                        .buildClipScoreboardParams(timelineItem.getClipStartOffset_pVg5ArA(),
                                                timelineItem.getClipEndOffset_pVg5ArA());
                                String itemId = timelineItem.getId();
                                ClipBaseUrlParams clipBaseUrlParams = new ClipBaseUrlParams(timelineItem.getClipStartOffset_pVg5ArA(),
                                        timelineItem.getClipEndOffset_pVg5ArA(), baseUrlVideo, null);
                                // The task gets the item's id. The ClipRangeRequest branch below
                                // passes null in this position, because that clip is not tied to a
                                // timeline item.
                                LaunchHelper.launch(playbackBridge.getScope(), null, null,
                                        new PlaybackTask(playbackBridge, clipBaseUrlParams, clipScoreboardParams, itemId, null, 1), 3);
                            }
                        }
                    }
                }
            } else if (filtersChanged instanceof ClipRangeRequest) {
                // The request holds a start and a length (the field named duration), not an end.
                // The end is computed as their sum below.
                int localStartOffset = ((ClipRangeRequest) filtersChanged).startOffset;
                int localEndOffset = ((ClipRangeRequest) filtersChanged).duration;
                // getClass() calls like this one, here and throughout, act only as null checks:
                // they throw NullPointerException on a null value and otherwise have no effect.
                viewModel.getClass();
                PlayerSelection stateReady3 = StreamLookup.findPlayStream(((MatchDetailsViewState) viewModel.state.flow.getValue()).streamState);
                if (stateReady3 != null) {
                    PlayStream playStream3 = stateReady3.playStream;
                    if (playStream3 != null) {
                        String baseUrlVideo2 = playStream3.getRecordingUrl();
                        if (baseUrlVideo2 != null) {
                            PlaybackBridge2 playbackBridge2 = viewModel.getPlaybackBridge();
                            // Example: startOffset 30 and duration 15 give clipEnd 45. Both the
                            // scoreboard and the URL parameters then span 30 to 45.
                            int clipEnd = localEndOffset + localStartOffset;
                            ClipScoreboardParams clipScoreboardParams2 = scoreboardLifecycle
                                    .buildClipScoreboardParams(localStartOffset, clipEnd);
                            ClipBaseUrlParams clipBaseUrlParams2 = new ClipBaseUrlParams(localStartOffset, clipEnd, baseUrlVideo2, null);
                            LaunchHelper.launch(playbackBridge2.getScope(), null, null,
                                    new PlaybackTask(playbackBridge2, clipBaseUrlParams2, clipScoreboardParams2, null, null, 1), 3);
                        }
                    }
                }
            } else if (filtersChanged instanceof FilterApplyRequest) {
                boolean applyAll = ((FilterApplyRequest) filtersChanged).applyAll;
                boolean setCapturing = ((FilterApplyRequest) filtersChanged).setCapturing;
                int offset = ((FilterApplyRequest) filtersChanged).offset;
                TimelineController filterSelectionController = viewModel.timelineController;
                // stateProvider is invoked for a fresh view state on each event.
                // FilterStateLoaded.of returns a plain Object, so the instanceof test below
                // decides whether filters are loaded.
                Object filtersState = FilterStateLoaded.of((MatchDetailsViewState) filterSelectionController.stateProvider.invoke());
                FilterStateLoaded loadedState = filtersState instanceof FilterStateLoaded ? (FilterStateLoaded) filtersState : null;
                if (loadedState != null) {
                    PlaylistMode playlistMode = loadedState.playlistMode;
                    // With playlist mode on, applyAll switches playlist mode off by handing the
                    // delegate a disabled PlaylistMode with an empty list. Without applyAll, the
                    // composite seeks to the requested offset within the playlist events, passing
                    // setCapturing along.
                    if (playlistMode != null && playlistMode.enabled) {
                        CompositeDelegate composite = filterSelectionController.composite;
                        List playlistEvents = loadedState.events;
                        playlistEvents.getClass();
                        if (applyAll) {
                            MatchStateUpdater target = (MatchStateUpdater) composite.delegate;
                            target.invoke(new PlaylistMode(false, EmptyListValue.INSTANCE, null));
                        } else {
                            composite.seekToOffset(playlistMode, playlistEvents, offset, setCapturing);
                        }
                    } else {
                        // With playlist mode off, only applyAll does anything: the controller's
                        // pending job is cancelled first, so a stale load cannot finish after the
                        // change, and then onFilterChanged is notified. A request without applyAll
                        // is ignored in this mode.
                        if (applyAll) {
                            Job job = filterSelectionController.job;
                            if (job != null) {
                                job.cancel(null);
                            }
                            filterSelectionController.onFilterChanged.invoke(new ConverterFunction(5));
                        }
                    }
                }
            } else if (filtersChanged instanceof CastedEvent) {
                viewModel.analytics.getClass();
                AnalyticsEvents.logEvent("Match Casted");
                ((CastViewModel) viewModel.castController).updateTitle();
            } else if (filtersChanged instanceof PeriodSelected) {
                Period clickedPeriod = ((PeriodSelected) filtersChanged).period;
                MatchDetailsArgs args = viewModel.args;
                clickedPeriod.getClass();

                String selectedPeriodId = clickedPeriod.getId();
                ObservableState state = viewModel.state;
                Period period = ((MatchDetailsViewState) state.flow.getValue()).heatmapViewState.selectedPeriod;
                if (!TextMatcher.equal(selectedPeriodId, period != null ? period.getId() : found)) {
                    AnalyticsEvents analytics = viewModel.analytics;
                    String playStreamId = args.playStreamId;
                    String periodName = clickedPeriod.getName();
                    analytics.getClass();
                    AnalyticsEvents.logAnalyticsInteracted(playStreamId, "Heatmap", periodName);
                    // On the default period the side category is the clicked period's own side. On
                    // any other period it is the opposite side: LEFT gives RIGHT's category, and
                    // any other side gives LEFT's category. Example: a non-default period whose
                    // own side is LEFT selects OwnSide.RIGHT.getCategory().
                    int selectedSide = ((MatchDetailsViewState) state.flow.getValue()).heatmapViewState.isDefaultPeriod() ? clickedPeriod.getOwnSide().getCategory() : clickedPeriod.getOwnSide() == OwnSide.LEFT ? OwnSide.RIGHT.getCategory() : OwnSide.LEFT.getCategory();

                    // Retry loop: read the current state, build a copy carrying the new heatmap
                    // state, and compareAndSet it. If another writer changed the value in between,
                    // compareAndSet fails and the loop rebuilds from the newer value, so that
                    // writer's changes are kept.
                    MutableStateFlow stateValue = viewModel.stateValue;
                    while (true) {
                        Object value = stateValue.getValue();
                        MatchDetailsViewState matchDetailsViewState = (MatchDetailsViewState) value;
                        HeatmapViewState heatmapViewState = HeatmapViewState.copy$default(matchDetailsViewState.heatmapViewState, null, null, clickedPeriod, selectedSide, 3);
                        if (stateValue.compareAndSet(value, MatchDetailsViewState.copy$default(
                                matchDetailsViewState, false, null, false, null, null, null,
                                heatmapViewState,
                                null, false, null, null, null, 0, false, 0, null, null, null, null, 4193791))) {
                            break;
                        }
                    }
                    // The timeline is fetched only after the state holds the new period and
                    // category, using the period's time bounds and a one-element list with the
                    // chosen category.
                    viewModel.fetchTimeline(args.playStreamId, clickedPeriod.getStartTime(), clickedPeriod.getEndTime(),
                            CollectionUtils.listOf(selectedSide));
                }
            } else if (filtersChanged instanceof HeatmapTeamSelected) {
                // Heatmap team choice. The analytics label is "Our Team" for HeatmapSide.OurTeam
                // and "Opponent Team" for any other side. It is logged before the checks below, so
                // it is sent even when no period is selected or nothing changes.
                HeatmapSide clickedSide = ((HeatmapTeamSelected) filtersChanged).side;
                ObservableState state2 = viewModel.state;
                clickedSide.getClass();

                AnalyticsEvents analytics2 = viewModel.analytics;
                MatchDetailsArgs args2 = viewModel.args;
                String str2 = args2.playStreamId;
                String teamLabel = clickedSide != HeatmapSide.OurTeam ? "Opponent Team" : "Our Team";
                analytics2.getClass();
                AnalyticsEvents.logAnalyticsInteracted(str2, "Heatmap", teamLabel);
                Period period2 = ((MatchDetailsViewState) state2.flow.getValue()).heatmapViewState.selectedPeriod;
                if (period2 != null) {
                    // Ordinal 0 keeps the selected period's own side category, and ordinal 1 takes
                    // the opposite side's category. Any other ordinal, or an own side other than
                    // LEFT or RIGHT, reports no match and returns null without touching state.
                    int ordinal = clickedSide.ordinal();
                    int category;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Logger3.noWhenBranchMatched();
                            return null;
                        }
                        OwnSide ownSide = period2.getOwnSide();
                        switch (ownSide) {
                            case LEFT:
                                category = OwnSide.RIGHT.getCategory();
                                break;
                            case RIGHT:
                                category = OwnSide.LEFT.getCategory();
                                break;
                            default:
                                Logger3.noWhenBranchMatched();
                                return null;
                        }
                    } else {
                        category = period2.getOwnSide().getCategory();
                    }
                    // State is updated and the timeline refetched only when the computed category
                    // differs from the one already selected, so tapping the current side triggers
                    // no fetch.
                    if (category != ((MatchDetailsViewState) state2.flow.getValue()).heatmapViewState.selectedHeatmapCategory) {
                        MutableStateFlow stateValue2 = viewModel.stateValue;
                        while (true) {
                            Object value2 = stateValue2.getValue();
                            MatchDetailsViewState matchDetailsViewState2 = (MatchDetailsViewState) value2;
                            HeatmapViewState heatmapViewState2 = matchDetailsViewState2.heatmapViewState;
                            if (stateValue2.compareAndSet(value2, MatchDetailsViewState.copy$default(
                                    matchDetailsViewState2, false, null, false, null, null, null,
                                    HeatmapViewState.copy$default(heatmapViewState2, null, null, null, category, 7),
                                    null, false, null, null, null, 0, false, 0, null, null, null, null, 4193791))) {
                                break;
                            }
                        }
                        viewModel.fetchTimeline(args2.playStreamId, period2.getStartTime(), period2.getEndTime(),
                                CollectionUtils.listOf(category));
                    }
                }
            } else if (filtersChanged instanceof ShotMapPeriodSelected) {
                // Shot-map period choice. The period may be null. Analytics then labels it "Full
                // match", and the same label is used when the period has no name.
                Period clickedPeriod2 = ((ShotMapPeriodSelected) filtersChanged).period;
                MatchDetailsArgs args3 = viewModel.args;
                ObservableState state3 = viewModel.state;
                String clickedPeriodId = clickedPeriod2 != null ? clickedPeriod2.getId() : null;
                Period period3 = ((MatchDetailsViewState) state3.flow.getValue()).shotMapViewState.selectedPeriod;
                if (!TextMatcher.equal(clickedPeriodId, period3 != null ? period3.getId() : null)) {
                    AnalyticsEvents analytics3 = viewModel.analytics;
                    String playStreamId2 = args3.playStreamId;
                    String periodName2;
                    if (clickedPeriod2 == null || (periodName2 = clickedPeriod2.getName()) == null) {
                        periodName2 = "Full match";
                    }
                    analytics3.getClass();
                    AnalyticsEvents.logAnalyticsInteracted(playStreamId2, "Shot Map", periodName2);
                    MutableStateFlow stateValue3 = viewModel.stateValue;
                    while (true) {
                        Object value3 = stateValue3.getValue();
                        MatchDetailsViewState matchDetailsViewState3 = (MatchDetailsViewState) value3;
                        // The clicked period, null included, is written into the shot-map state
                        // with the same compareAndSet retry pattern as the heatmap branch.
                        ShotMapViewState shotMapViewState = ShotMapViewState.copy$default(matchDetailsViewState3.shotMapViewState, null, null, clickedPeriod2, null, 11);
                        if (stateValue3.compareAndSet(value3, MatchDetailsViewState.copy$default(
                                matchDetailsViewState3, false, null, false, null, null, null, null, null, false, null, null, null, 0, false, 0, null,
                                shotMapViewState,
                                null, null, 3670015))) {
                            break;
                        }
                    }
                    String str4 = args3.playStreamId;
                    // Finds the clicked period's 1-based position in the shot-map period list and
                    // stores it in found. Example: periods [A, B, C] with B clicked stop the scan
                    // at index 1, so found becomes 2. An id that is not in the list sets index to
                    // -1 and leaves found null. A null period skips the scan and also leaves found
                    // null.
                    if (clickedPeriod2 != null) {
                        Iterator iterator = ((MatchDetailsViewState) state3.flow.getValue()).shotMapViewState.periods.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (TextMatcher.equal(((Period) iterator.next()).getId(), clickedPeriod2.getId())) {
                                break;
                            }
                            index++;
                        }
                        Integer position = index;
                        if (index < 0) {
                            position = null;
                        }
                        if (position != null) {
                            found = position.intValue() + 1;
                        }
                    }
                    // Any shot load still running is cancelled before the new one starts, so
                    // results from an earlier period choice cannot arrive after the new request.
                    // The new job is kept for the next cancel.
                    Job timelineJob = viewModel.timelineJob;
                    if (timelineJob != null) {
                        timelineJob.cancel(null);
                    }
                    viewModel.timelineJob = MatchAnalyticsKt.loadShots(viewModel,
                            (Integer) found);
                }
            } else if (filtersChanged instanceof ShotMapTeamSelected) {
                // Shot-map team choice. Acts only when the team differs from the selected one. It
                // logs "Our Team" for TeamSide.OWN and "Opponent" otherwise, then stores the team.
                // Unlike the period branch, it starts no new load.
                TeamSide clickedTeam = ((ShotMapTeamSelected) filtersChanged).team;
                viewModel.getClass();
                clickedTeam.getClass();

                if (clickedTeam != ((MatchDetailsViewState) viewModel.state.flow.getValue()).shotMapViewState.selectedTeam) {
                    AnalyticsEvents analytics4 = viewModel.analytics;
                    String str5 = viewModel.args.playStreamId;
                    int i4 = clickedTeam == TeamSide.OWN ? 1 : 0;
                    analytics4.getClass();
                    AnalyticsEvents.logAnalyticsInteracted(str5, "Shot Map", i4 != 0 ? "Our Team" : "Opponent");
                    MutableStateFlow stateValue4 = viewModel.stateValue;
                    while (true) {
                        Object value4 = stateValue4.getValue();
                        MatchDetailsViewState matchDetailsViewState4 = (MatchDetailsViewState) value4;
                        ShotMapViewState shotMapViewState2 = ShotMapViewState.copy$default(matchDetailsViewState4.shotMapViewState, null, null, null, clickedTeam, 7);
                        if (stateValue4.compareAndSet(value4, MatchDetailsViewState.copy$default(
                                matchDetailsViewState4, false, null, false, null, null, null, null, null, false, null, null, null, 0, false, 0, null,
                                shotMapViewState2,
                                null, null, 3670015))) {
                            break;
                        }
                    }
                }
            } else if (filtersChanged instanceof PassingPeriodSelected) {
                // Passing period choice. It follows the same compare-by-id rule as the other
                // period branches but logs no analytics and fetches nothing; only the passing
                // state changes.
                Period passingPeriod = ((PassingPeriodSelected) filtersChanged).period;
                String passingPeriodId;
                if (passingPeriod != null) {
                    viewModel.getClass();
                    passingPeriodId = passingPeriod.getId();
                } else {
                    passingPeriodId = null;
                }
                Period period7 = ((MatchDetailsViewState) viewModel.state.flow.getValue()).passingViewState.selectedPeriod;
                if (!TextMatcher.equal(passingPeriodId, period7 != null ? period7.getId() : found)) {
                    MutableStateFlow stateValue5 = viewModel.stateValue;
                    while (true) {
                        Object value5 = stateValue5.getValue();
                        MatchDetailsViewState matchDetailsViewState5 = (MatchDetailsViewState) value5;
                        PassingViewState passingViewState = PassingViewState.copy$default(matchDetailsViewState5.passingViewState, null, null, passingPeriod, null, 11);
                        if (stateValue5.compareAndSet(value5, MatchDetailsViewState.copy$default(
                                matchDetailsViewState5, false, null, false, null, null, null, null, null, false, null, null, null, 0, false, 0, null, null,
                                passingViewState, null, 3145727))) {
                            break;
                        }
                    }
                }
            } else if (filtersChanged instanceof PassingTeamSelected) {
                // Passing team choice: the passing state is updated only when the team differs
                // from the current selection.
                TeamSide selectedTeam = ((PassingTeamSelected) filtersChanged).team;
                viewModel.getClass();
                selectedTeam.getClass();
                if (selectedTeam != ((MatchDetailsViewState) viewModel.state.flow.getValue()).passingViewState.selectedTeam) {
                    MutableStateFlow stateValue6 = viewModel.stateValue;
                    while (true) {
                        Object value6 = stateValue6.getValue();
                        MatchDetailsViewState matchDetailsViewState6 = (MatchDetailsViewState) value6;
                        PassingViewState passingViewState2 = PassingViewState.copy$default(matchDetailsViewState6.passingViewState, null, null, null, selectedTeam, 7);
                        if (stateValue6.compareAndSet(value6, MatchDetailsViewState.copy$default(
                                matchDetailsViewState6, false, null, false, null, null, null, null, null, false, null, null, null, 0, false, 0, null, null,
                                passingViewState2, null, 3145727))) {
                            break;
                        }
                    }
                }
            } else if (filtersChanged instanceof RefreshRequested) {
                // Starts the stats refresh block on the stats view model's own scope, so it runs
                // independently of this call.
                PlayerStatsViewModel statsViewModel = viewModel.statsViewModel;
                LaunchHelper.launch(statsViewModel.scope, null, null, new SuspendBlock(16, null, statsViewModel), 3);
            } else if (filtersChanged instanceof StatsPlayerTapped) {
                // StatsPlayerTapped and the PlayerOpened branch below both launch OpenPlayerTask
                // with the player and team ids and a TeamIdHolder bound to the same handlers. They
                // differ only in the second TeamIdHolder argument, 0 here and 1 there. The player
                // id is null-checked but the team id is not.
                PlayerStatsViewModel statsViewModel2 = viewModel.statsViewModel;
                StatsPlayerTapped playerTapped = (StatsPlayerTapped) filtersChanged;
                String tappedPlayerId = playerTapped.playerId;
                String tappedTeamId = playerTapped.teamId;
                TeamIdHolder callback = new TeamIdHolder(handlers, 0);
                tappedPlayerId.getClass();
                LaunchHelper.launch(statsViewModel2.scope, null, null,
                        new OpenPlayerTask(statsViewModel2, tappedPlayerId, tappedTeamId, callback, null), 3);
            } else if (filtersChanged instanceof PlayerOpened) {
                PlayerStatsViewModel statsViewModel3 = viewModel.statsViewModel;
                PlayerOpened playerOpened = (PlayerOpened) filtersChanged;
                String openedPlayerId = playerOpened.playerId;
                String openedTeamId = playerOpened.teamId;
                TeamIdHolder callback2 = new TeamIdHolder(handlers, 1);
                openedPlayerId.getClass();
                LaunchHelper.launch(statsViewModel3.scope, null, null,
                        new OpenPlayerTask(statsViewModel3, openedPlayerId, openedTeamId, callback2, null), 3);
            } else if (filtersChanged instanceof PlayerListClosed) {
                PlayerStatsViewModel statsViewModel4 = viewModel.statsViewModel;
                // Closing the player list launches a stats task that receives a TeamRefHolder
                // bound to the handlers.
                TeamRefHolder teamRef = new TeamRefHolder(18, handlers);
                LaunchHelper.launch(statsViewModel4.scope, null, null, new StatsTask(statsViewModel4, teamRef, null, 1), 3);
            } else if (filtersChanged instanceof SelectTeamRequested) {
                PlayerStatsViewModel statsViewModel5 = viewModel.statsViewModel;
                PlayerPick selection = ((SelectTeamRequested) filtersChanged).selection;
                String selectedPlayerId = selection.playerId;
                TeamSide selectedSide = selection.teamSide;
                // Ignored while stats are disabled or when no team id resolves for the chosen
                // side. Otherwise the previous selection observer is cancelled before a new one is
                // stored, so one selection observer at most stays referenced, and then the team
                // selection itself is updated.
                if (((StatsState) statsViewModel5.state.getValue()).enabled) {
                    String teamId = statsViewModel5.teamIdFor(selectedSide);
                    if (teamId != null) {
                        Job selectionJob = statsViewModel5.selectionJob;
                        if (selectionJob != null) {
                            selectionJob.cancel(null);
                        }
                        statsViewModel5.selectionJob = statsViewModel5.observePlayer(selectedPlayerId, teamId,
                                new PlayerStatsSelector(5), new PlayerStatsFallback(25));
                        statsViewModel5.selectTeam(selectedPlayerId, selectedSide);
                    }
                }
            } else if (filtersChanged instanceof JerseyNumberChanged) {
                PlayerStatsViewModel viewModel2 = viewModel.statsViewModel;
                // Nothing happens without a play stream. When the jersey claim is an
                // AssignedJersey its number is used; otherwise selectTeam still runs for the OWN
                // side with a null number.
                PlayStream playStream = viewModel2.playStream;
                if (playStream != null) {
                    JerseyClaiming jerseyClaiming = playStream.getJerseyClaiming();
                    JerseyClaiming.AssignedJersey assigned = jerseyClaiming instanceof JerseyClaiming.AssignedJersey ? (JerseyClaiming.AssignedJersey) jerseyClaiming : null;
                    if (assigned != null) {
                        jerseyNumber = assigned.getJerseyNumber();
                        found = jerseyNumber;
                    }
                    viewModel2.selectTeam(jerseyNumber, TeamSide.OWN);
                }
            } else if (filtersChanged instanceof SelectedPlayerFlagChanged) {
                PlayerStatsViewModel viewModel3 = viewModel.statsViewModel;
                boolean isShowingPlayers = ((SelectedPlayerFlagChanged) filtersChanged).showingPlayers;
                // Runs only when the flag actually changes. The new value is stored before
                // selectTeam is re-issued with the current selection's player key and team, so
                // that call runs after the flag has changed.
                if (viewModel3.autoRefresh != isShowingPlayers) {
                    viewModel3.autoRefresh = isShowingPlayers;
                    TeamSelection selectedPlayer = viewModel3.getSelectedTeam();
                    if (selectedPlayer != null) {
                        viewModel3.selectTeam(selectedPlayer.getPlayerKey(), selectedPlayer.getTeam());
                    }
                }
            } else if (filtersChanged instanceof SelectedMetricChanged) {
                PlayerStatsViewModel viewModel4 = viewModel.statsViewModel;
                SelectedMetricChanged metricChanged = (SelectedMetricChanged) filtersChanged;
                MetricSource metricSource = metricChanged.source;
                MetricTarget metricTarget = metricChanged.target;
                String str6 = metricTarget.playerId;
                TeamSide teamSide = metricTarget.teamSide;
                metricSource.getClass();
                str6.getClass();
                // Ignored while stats are disabled or when the side has no team id. Source ordinal
                // 0 drives the primary metric slot and ordinal 1 the secondary one. Each slot has
                // its own job, selector and fallback, and its old job is cancelled before the
                // replacement is stored. Any other ordinal reports no match and returns null.
                if (((StatsState) viewModel4.state.getValue()).enabled) {
                    String teamId2 = viewModel4.teamIdFor(teamSide);
                    if (teamId2 != null) {
                        int ordinal = metricSource.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Logger3.noWhenBranchMatched();
                                return null;
                            }
                            Job secondaryJob = viewModel4.secondaryMetricJob;
                            if (secondaryJob != null) {
                                JobUtils.cancel(secondaryJob);
                            }
                            viewModel4.secondaryMetricJob = viewModel4.observePlayer(str6, teamId2,
                                    new PlayerStatsSelector(4), new PlayerStatsFallback(24));
                        } else {
                            Job primaryJob = viewModel4.primaryMetricJob;
                            if (primaryJob != null) {
                                JobUtils.cancel(primaryJob);
                            }
                            viewModel4.primaryMetricJob = viewModel4.observePlayer(str6, teamId2,
                                    new PlayerStatsSelector(3), new PlayerStatsFallback(23));
                        }
                    }
                }
            } else if (filtersChanged instanceof ScreenOpened) {
                PlayerStatsViewModel statsViewModel6 = viewModel.statsViewModel;
                ScreenOpened screenOpened = (ScreenOpened) filtersChanged;
                FocusCardEntryPoint entryPoint = screenOpened.entryPoint;
                // Opening the focus card records the player and starts a running timer from
                // SystemClock.uptimeMillis. That clock does not advance during deep sleep, so time
                // spent asleep is not counted in the duration reported on close.
                statsViewModel6.focusedPlayerId = screenOpened.playerId;
                statsViewModel6.focusCardTimer = new FocusCardRunning(SystemClock.uptimeMillis());
                String matchId = statsViewModel6.matchId;
                String focusedPlayerId = statsViewModel6.focusedPlayerId;
                String entryValue = entryPoint.value;
                boolean isLive = statsViewModel6.isLive();
                AnalyticsEvents.sendEvent("Player Focus Card Opened",
                        new AnalyticsParam2(AnalyticsParam.MATCH_ID, matchId),
                        new AnalyticsParam2(AnalyticsParam.PLAYER_ID, focusedPlayerId),
                        new AnalyticsParam2(AnalyticsParam.ENTRY_POINT, entryValue),
                        new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive)));
            } else if (filtersChanged instanceof ScreenClosed) {
                PlayerStatsViewModel statsViewModel8 = viewModel.statsViewModel;
                // The duration depends on the timer. A running timer gives now minus its start,
                // and a paused timer gives its stored elapsed time. An idle timer means no card is
                // open, so the method returns without sending anything. Example: opened at 10,000
                // ms and paused at 14,000 ms, then closed, reports 4,000.
                FocusCardTimer timer = statsViewModel8.focusCardTimer;
                long durationMs;
                if (timer instanceof FocusCardRunning) {
                    durationMs = SystemClock.uptimeMillis() - ((FocusCardRunning) timer).since;
                } else {
                    if (!(timer instanceof FocusCardPaused)) {
                        if (timer instanceof FocusCardIdle) {
                            return UnitValue.INSTANCE;
                        }
                        Logger3.noWhenBranchMatched();
                        return null;
                    }
                    durationMs = ((FocusCardPaused) timer).elapsedMs;
                }
                String matchId2 = statsViewModel8.matchId;
                String focusedPlayerId2 = statsViewModel8.focusedPlayerId;
                boolean isLive2 = statsViewModel8.isLive();
                AnalyticsEvents.sendEvent("Player Focus Card Closed",
                        new AnalyticsParam2(AnalyticsParam.MATCH_ID, matchId2),
                        new AnalyticsParam2(AnalyticsParam.PLAYER_ID, focusedPlayerId2),
                        new AnalyticsParam2(AnalyticsParam.DURATION_MS, Long.valueOf(durationMs)),
                        new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive2)));
                // After the close event the timer returns to idle and the player is cleared, so a
                // second close event sends nothing.
                statsViewModel8.focusCardTimer = FocusCardIdle.INSTANCE;
                statsViewModel8.focusedPlayerId = null;
            } else if (filtersChanged instanceof StatTapped) {
                PlayerStatsViewModel statsViewModel9 = viewModel.statsViewModel;
                MatchEventType statType = ((StatTapped) filtersChanged).statType;
                String matchId3 = statsViewModel9.matchId;
                String focusedPlayerId3 = statsViewModel9.focusedPlayerId;
                String statValue = statType.getValue();
                boolean isLive3 = statsViewModel9.isLive();
                AnalyticsEvents.sendEvent("Player Focus Card Stat Tapped",
                        new AnalyticsParam2(AnalyticsParam.MATCH_ID, matchId3),
                        new AnalyticsParam2(AnalyticsParam.PLAYER_ID, focusedPlayerId3),
                        new AnalyticsParam2(AnalyticsParam.STAT_TYPE, statValue),
                        new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive3)));
            } else if (filtersChanged instanceof PausedRequested) {
                PlayerStatsViewModel statsViewModel10 = viewModel.statsViewModel;
                FocusCardTimer timer2 = statsViewModel10.focusCardTimer;
                // Pausing only affects a running timer, which is turned into a paused one holding
                // the time elapsed so far. Pausing twice or pausing while idle changes nothing.
                if (timer2 instanceof FocusCardRunning) {
                    statsViewModel10.focusCardTimer = new FocusCardPaused(SystemClock.uptimeMillis() - ((FocusCardRunning) timer2).since);
                }
            } else if (filtersChanged instanceof ResumedRequested) {
                PlayerStatsViewModel statsViewModel11 = viewModel.statsViewModel;
                FocusCardTimer timer3 = statsViewModel11.focusCardTimer;
                // Resuming backdates the new start by the stored elapsed time, so the close
                // computation counts time before the pause but not the pause itself. Example:
                // elapsed 4,000 and resumed at 20,000 gives start 16,000. A close at 23,000 then
                // reports 7,000.
                if (timer3 instanceof FocusCardPaused) {
                    statsViewModel11.focusCardTimer = new FocusCardRunning(SystemClock.uptimeMillis() - ((FocusCardPaused) timer3).elapsedMs);
                }
            } else if (filtersChanged instanceof JerseySheetOpened) {
                PlayerStatsViewModel statsViewModel12 = viewModel.statsViewModel;
                JerseyEntryPoint jerseyEntryPoint = ((JerseySheetOpened) filtersChanged).entryPoint;
                // The entry point is remembered here because the dismiss event below reports it
                // too.
                statsViewModel12.jerseyEntryPoint = jerseyEntryPoint;
                String matchId4 = statsViewModel12.matchId;
                String teamId3 = statsViewModel12.teamId();
                String entryValue2 = jerseyEntryPoint.value;
                boolean isLive4 = statsViewModel12.isLive();
                AnalyticsEvents.sendEvent("Jersey Claim Sheet Opened",
                        new AnalyticsParam2(AnalyticsParam.MATCH_ID, matchId4),
                        new AnalyticsParam2(AnalyticsParam.TEAM_ID, teamId3),
                        new AnalyticsParam2(AnalyticsParam.ENTRY_POINT, entryValue2),
                        new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive4)));
            } else if (filtersChanged instanceof JerseySheetDismissed) {
                PlayerStatsViewModel statsViewModel13 = viewModel.statsViewModel;
                String matchId5 = statsViewModel13.matchId;
                String teamId4 = statsViewModel13.teamId();
                JerseyEntryPoint jerseyEntryPoint2 = statsViewModel13.jerseyEntryPoint;
                // A dismiss with no remembered entry point reports "other". The entry point is
                // cleared afterwards, so a later dismiss without a new open also reports "other".
                String entryValue3 = jerseyEntryPoint2 != null ? jerseyEntryPoint2.value : "other";
                boolean isLive5 = statsViewModel13.isLive();
                AnalyticsEvents.sendEvent("Jersey Claim Sheet Dismissed",
                        new AnalyticsParam2(AnalyticsParam.MATCH_ID, matchId5),
                        new AnalyticsParam2(AnalyticsParam.TEAM_ID, teamId4),
                        new AnalyticsParam2(AnalyticsParam.ENTRY_POINT, entryValue3),
                        new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive5)));
                statsViewModel13.jerseyEntryPoint = null;
            } else if (filtersChanged instanceof JerseyPromptShown) {
                PlayerStatsViewModel statsViewModel14 = viewModel.statsViewModel;
                // The prompt event is sent at most once per stats view model, because
                // jerseyPromptShown is set here and nothing in this method resets it.
                if (!statsViewModel14.jerseyPromptShown) {
                    statsViewModel14.jerseyPromptShown = true;
                    String matchId6 = statsViewModel14.matchId;
                    String teamId5 = statsViewModel14.teamId();
                    boolean isLive6 = statsViewModel14.isLive();
                    AnalyticsEvents.sendEvent("Jersey Prompt Shown",
                            new AnalyticsParam2(AnalyticsParam.MATCH_ID, matchId6),
                            new AnalyticsParam2(AnalyticsParam.TEAM_ID, teamId5),
                            new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive6)));
                }
            } else if (filtersChanged instanceof JerseyUnclaimed) {
                PlayerStatsViewModel statsViewModel15 = viewModel.statsViewModel;
                PlayStream playStream4 = statsViewModel15.playStream;
                JerseyClaiming jerseyClaiming2;
                if (playStream4 != null) {
                    jerseyClaiming2 = playStream4.getJerseyClaiming();
                } else {
                    jerseyClaiming2 = null;
                }
                // found only marks that an assigned jersey exists. When it is non-null,
                // assignedJersey is set too, so the number can be read. The event is sent only
                // when that number is non-null.
                if (jerseyClaiming2 instanceof JerseyClaiming.AssignedJersey) {
                    assignedJersey = (JerseyClaiming.AssignedJersey) jerseyClaiming2;
                    found = assignedJersey;
                }
                if (found != null) {
                    String unclaimedNumber = assignedJersey.getJerseyNumber();
                    if (unclaimedNumber != null) {
                        String matchId7 = statsViewModel15.matchId;
                        String teamId6 = statsViewModel15.teamId();
                        boolean isLive7 = statsViewModel15.isLive();
                        AnalyticsEvents.sendEvent("Jersey Unclaimed",
                                new AnalyticsParam2(AnalyticsParam.MATCH_ID, matchId7),
                                new AnalyticsParam2(AnalyticsParam.TEAM_ID, teamId6),
                                new AnalyticsParam2(AnalyticsParam.JERSEY_NUMBER, unclaimedNumber),
                                new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive7)));
                    }
                }
            } else if (filtersChanged instanceof LeaderboardEvent) {
                // Leaderboard actions go to the leaderboard tracker, which uses its own match id
                // and live flag for every event sent in this chain.
                StatsTracker statsTracker = viewModel.leaderboardTracker;
                LeaderboardAction event = ((LeaderboardEvent) filtersChanged).event;
                String trackerMatchId = statsTracker.matchId;
                event.getClass();
                if (event instanceof MetricSelected) {
                    MatchEventType matchEventType = ((MetricSelected) event).metric;

                    // A selected metric is tracked only the first time, that is, while
                    // viewedMetrics holds no entry for it. A tapped metric below is tracked on
                    // every tap.
                    if (statsTracker.viewedMetrics.get(matchEventType) == null) {
                        statsTracker.trackMetric(matchEventType);
                    }
                } else if (event instanceof MetricTapped) {
                    MatchEventType matchEventType2 = ((MetricTapped) event).metric;
                    statsTracker.trackMetric(matchEventType2);
                } else if (event.equals(ClosedEvent.INSTANCE)) {
                    statsTracker.trackClosed();
                } else if (event instanceof OpenedEvent) {
                    // The overview viewed event is sent once per tracker, guarded by
                    // overviewViewed, which is set before sending.
                    if (!statsTracker.overviewViewed) {
                        statsTracker.overviewViewed = true;
                        MatchEventType matchEventType3 = ((OpenedEvent) event).metric;

                        String value10 = matchEventType3.getValue();
                        boolean isLive = statsTracker.isLive;
                        AnalyticsEvents.sendEvent("Overview Leaderboard Viewed",
                                new AnalyticsParam2(AnalyticsParam.MATCH_ID, trackerMatchId),
                                new AnalyticsParam2(AnalyticsParam.METRIC, value10),
                                new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive)));
                    }
                } else if (event instanceof MetricChanged) {
                    MatchEventType matchEventType4 = ((MetricChanged) event).from;
                    MatchEventType matchEventType5 = ((MetricChanged) event).to;

                    String value11 = matchEventType4.getValue();
                    String value12 = matchEventType5.getValue();
                    boolean isLive2 = statsTracker.isLive;
                    AnalyticsEvents.sendEvent("Overview Leaderboard Metric Changed",
                            new AnalyticsParam2(AnalyticsParam.MATCH_ID, trackerMatchId),
                            new AnalyticsParam2(AnalyticsParam.FROM_METRIC, value11),
                            new AnalyticsParam2(AnalyticsParam.TO_METRIC, value12), new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive2)));
                } else if (event instanceof FullOpened) {
                    MatchEventType matchEventType6 = ((FullOpened) event).metric;

                    String value13 = matchEventType6.getValue();
                    boolean isLive3 = statsTracker.isLive;
                    AnalyticsEvents.sendEvent("Full Leaderboard Opened",
                            new AnalyticsParam2(AnalyticsParam.MATCH_ID, trackerMatchId),
                            new AnalyticsParam2(AnalyticsParam.METRIC, value13),
                            new AnalyticsParam2(AnalyticsParam.ENTRY_POINT, "overview_module"),
                            new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive3)));
                } else if (event instanceof FullMetricChanged) {
                    MatchEventType matchEventType7 = ((FullMetricChanged) event).from;
                    MatchEventType matchEventType8 = ((FullMetricChanged) event).to;

                    String value14 = matchEventType7.getValue();
                    String value15 = matchEventType8.getValue();
                    boolean isLive4 = statsTracker.isLive;
                    AnalyticsEvents.sendEvent("Full Leaderboard Metric Changed",
                            new AnalyticsParam2(AnalyticsParam.MATCH_ID, trackerMatchId),
                            new AnalyticsParam2(AnalyticsParam.FROM_METRIC, value14),
                            new AnalyticsParam2(AnalyticsParam.TO_METRIC, value15), new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive4)));
                } else if (event instanceof FullTeamChanged) {
                    String fromTeamId = ((FullTeamChanged) event).from.id;
                    String toTeamId = ((FullTeamChanged) event).to.id;
                    boolean isLive5 = statsTracker.isLive;

                    AnalyticsEvents.sendEvent("Full Leaderboard Team Changed",
                            new AnalyticsParam2(AnalyticsParam.MATCH_ID, trackerMatchId),
                            new AnalyticsParam2(AnalyticsParam.FROM_TEAM, fromTeamId),
                            new AnalyticsParam2(AnalyticsParam.TO_TEAM, toTeamId), new AnalyticsParam2(AnalyticsParam.MATCH_STATUS, MatchStatusLabel.of(isLive5)));
                } else {
                    Logger3.noWhenBranchMatched();
                    return null;
                }
            } else {
                // FiltersChanged events not matched above are handed to the view model's generic
                // action handler.
                viewModel.handleAction(filtersChanged);
            }
        } else if (matchEvent instanceof StreamEvent) {
            // Stream actions build one socket event each. That same object is passed first to the
            // socket repository and then to the timeline manager, so both see identical data in
            // that order.
            StreamEvent streamEvent = (StreamEvent) matchEvent;
            SocketRepository socketRepository = handlers.socketRepository;
            TimelineManager timelineManager = handlers.timelineManager;

            if (streamEvent instanceof MomentEvent) {
                RecordingViewState viewState = (RecordingViewState) timelineManager.viewState.flow.getValue();
                // A moment is stamped with the recording's current offset and its fixed offset, or
                // 0 when no fixed offset is set.
                long framesOffset = viewState.offset;
                Long fixedOffset = viewState.fixedOffset;
                long newFixed = fixedOffset != null ? fixedOffset.longValue() : 0L;

                MomentUpdateSocketEvent momentEvent = new MomentUpdateSocketEvent(framesOffset, newFixed, "Moment Update");
                socketRepository.handleEvent(momentEvent);
                timelineManager.onEvent(momentEvent);
            } else if (streamEvent instanceof HomeScoreEvent) {
                OverlayViewState scoreboardState = (OverlayViewState) scoreboardLifecycle.state.flow.getValue();
                int targetScore = ((HomeScoreEvent) streamEvent).score;
                Integer currentTarget = scoreboardState.homeScore;
                // A home score is applied only when the scoreboard has no home score yet or a
                // different one, so repeating the current score sends nothing.
                if (currentTarget == null || targetScore != currentTarget.intValue()) {
                    RecordingViewState vs = (RecordingViewState) timelineManager.viewState.flow.getValue();
                    int awayScore = vs.awayScore;
                    // The timeline score and the saved cue pair the new home score with the
                    // recording state's away score. The socket event below pairs it with the
                    // scoreboard's away score instead.
                    timelineManager.setScore(targetScore, awayScore);

                    scoreboardLifecycle.savedStateHandle.save(CollectionUtils.listOf(new ScoreRecordingCue(120L, targetScore, awayScore)), "SCORE_CUES_HANDLE");
                    long xo = vs.offset;
                    int homeScore = ((HomeScoreEvent) streamEvent).score;
                    Integer num4 = scoreboardState.awayScore;
                    // totalFrames holds the scoreboard's away score, 0 when absent. Example:
                    // scoreboard 1–2 and a home score of 2 give a backfill event carrying 2, 2 and
                    // the current offset.
                    int totalFrames = num4 != null ? num4.intValue() : 0;
                    ScoreBackfillSocketEvent scoreBackfillSocketEvent = new ScoreBackfillSocketEvent(
                            homeScore, totalFrames, xo, "Score Home");
                    socketRepository.handleEvent(scoreBackfillSocketEvent);
                    timelineManager.onEvent(scoreBackfillSocketEvent);
                }
            } else if (streamEvent instanceof AwayScoreEvent) {
                OverlayViewState scoreboardState = (OverlayViewState) scoreboardLifecycle.state.flow.getValue();
                int targetScore = ((AwayScoreEvent) streamEvent).score;
                Integer currentTarget = scoreboardState.awayScore;
                // Mirrors the home-score branch: the change is applied only when it differs from
                // the scoreboard's away score or none is recorded. The home score comes from the
                // recording state for the timeline and the cue, and from the scoreboard, 0 when
                // absent, for the socket event.
                if (currentTarget == null || targetScore != currentTarget.intValue()) {
                    RecordingViewState vs = (RecordingViewState) timelineManager.viewState.flow.getValue();
                    int homeScore2 = vs.homeScore;
                    timelineManager.setScore(homeScore2, targetScore);

                    scoreboardLifecycle.savedStateHandle.save(CollectionUtils.listOf(new ScoreRecordingCue(120L, homeScore2, targetScore)), "SCORE_CUES_HANDLE");
                    long xo2 = vs.offset;
                    Integer num6 = scoreboardState.homeScore;
                    int totalFrames2 = num6 != null ? num6.intValue() : 0;
                    int awayScore2 = ((AwayScoreEvent) streamEvent).score;
                    ScoreBackfillSocketEvent scoreBackfillSocketEvent2 = new ScoreBackfillSocketEvent(
                            totalFrames2, awayScore2, xo2, "Score Away");
                    socketRepository.handleEvent(scoreBackfillSocketEvent2);
                    timelineManager.onEvent(scoreBackfillSocketEvent2);
                }
            } else if (streamEvent instanceof UpperOverlayEvent) {
                // Overlay changes are sent only while the match is live; otherwise a toast is
                // shown and nothing is sent. The label is "Overlay_True" or "Overlay_False" to
                // match the visible flag.
                if (((MatchDetailsViewState) viewModel.state.flow.getValue()).isLive()) {
                    RecordingViewState vs2 = (RecordingViewState) timelineManager.viewState.flow.getValue();
                    OverlayType overlayType = new OverlayType.UpperRight();
                    long xo3 = vs2.offset;
                    boolean visible = ((UpperOverlayEvent) streamEvent).visible;
                    FrameOverlaySocketEvent overlayEvent = new FrameOverlaySocketEvent(
                            xo3,
                            overlayType,
                            visible,
                            "Overlay_" + (visible ? "True" : "False"));
                    socketRepository.handleEvent(overlayEvent);
                    timelineManager.onEvent(overlayEvent);

                } else {
                    viewModel.showToast(2131952488, 2131952487);
                }
            } else if (streamEvent instanceof LowerOverlayEvent) {
                // Same rule as the upper overlay, but targeting the lower banner.
                if (((MatchDetailsViewState) viewModel.state.flow.getValue()).isLive()) {
                    RecordingViewState vs3 = (RecordingViewState) timelineManager.viewState.flow.getValue();
                    OverlayType overlayType2 = new OverlayType.LowerBanner();

                    long xo4 = vs3.offset;
                    boolean visible2 = ((LowerOverlayEvent) streamEvent).visible;
                    FrameOverlaySocketEvent overlayEvent2 = new FrameOverlaySocketEvent(
                            xo4,
                            overlayType2,
                            visible2,
                            "Overlay_" + (visible2 ? "True" : "False"));
                    socketRepository.handleEvent(overlayEvent2);
                    timelineManager.onEvent(overlayEvent2);
                } else {
                    viewModel.showToast(2131952488, 2131952487);
                }
            } else if (streamEvent instanceof TimerToggleEvent) {
                TimerState timerState = ((TimerToggleEvent) streamEvent).state;
                // A toggle whose state is an active TimerRunning is ignored. Every other state
                // flips the recording timer.
                boolean z2 = (timerState instanceof TimerRunning) && ((TimerRunning) timerState).active;
                if (!z2) {
                    RecordingViewState vs4 = (RecordingViewState) timelineManager.viewState.flow.getValue();
                    // The event carries the opposite of the current running flag, with
                    // "Stop_Timer" when the timer is running and "Start_Timer" when it is not.
                    boolean isRunning = !vs4.timerRunning;
                    long newOffset = vs4.offset;
                    // The value sent is a TimerSet's value widened to long, or else the fixed
                    // offset, or else 0. Example: a stopped timer with TimerSet(300) sends
                    // "Start_Timer" with 300 and running true.
                    long eventId2 = timerState instanceof TimerSet ? (long) ((TimerSet) timerState).value : vs4.fixedOffset != null ? vs4.fixedOffset.longValue() : 0L;
                    TimerSocketEvent timerSocketEvent = new TimerSocketEvent(
                            newOffset,
                            eventId2,
                            vs4.timerRunning ? "Stop_Timer" : "Start_Timer",
                            isRunning);

                    socketRepository.handleEvent(timerSocketEvent);
                    timelineManager.onEvent(timerSocketEvent);
                }
            } else {
                Logger3.noWhenBranchMatched();
                return null;
            }
        } else {
            // The third event family is passed whole to the handlers. Events outside all three
            // families report no match and return null.
            if (!(matchEvent instanceof MatchEvent2)) {
                Logger3.noWhenBranchMatched();
                return null;
            }
            handlers.dispatch((MatchEvent2) matchEvent);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Routes by functionId. Ids 1–16 and 18 have their own cases, and every other id, 17
        // included, falls to the default case, which expects a Throwable and a TimelineController.
        // Most cases return unit. Case 5 returns whatever dispatchEvent returns, and case 6 may
        // return null.
        int functionId = this.functionId;
        boolean handled = true;
        Object unit = UnitValue.INSTANCE;
        Object receiver = this.receiver;
        switch (functionId) {
            case 1: {
                ThemeMode mode = (ThemeMode) obj;
                SettingsViewModel settings = (SettingsViewModel) receiver;
                // Launches the settings task with the chosen theme mode on the settings view
                // model's scope; the call returns before the task runs.
                LaunchHelper.launch(CoroutineUtils.scopeOf(settings), null, null, new ViewModelTask(settings, mode, null, 7), 3);
                return unit;
            }
            case 2: {
                String teamId = (String) obj;
                ClubScreenOwner club = (ClubScreenOwner) receiver;
                SavedStateStore savedState = club.savedStateHandle;
                ObservableState viewState = club.viewState;
                ClubPageState current = (ClubPageState) viewState.flow.getValue();
                ValueFlow flow = viewState.flow;
                // Scans the current teams for the first one whose id equals the argument. If none
                // matches, candidate is left null and the saved selection holds a null team.
                Iterator iterator = ((ClubPageState) flow.getValue()).teams.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!TextMatcher.equal(((Team) candidate).getId(), teamId));
                Team team = (Team) candidate;
                // Saves a copy of the page state whose team selection holds the found team and an
                // empty list, under "VIEW_STATE_HANDLE".
                savedState.save(ClubPageState.copy$default(current, false, false, false, false, null,
                        new ClubTeamSelection(team, EmptyListValue.INSTANCE), null, null, 895), "VIEW_STATE_HANDLE");
                ClubAction action = ClubAction.TEAM_SELECTED;
                Team selectedTeam = ((ClubPageState) flow.getValue()).teamSelection.team;
                club.trackAction(action, selectedTeam != null ? selectedTeam.getId() : null);
                ClubSource source = club.navigationArgs.source;
                AnalyticsParam2 teamParam = new AnalyticsParam2(AnalyticsParam.TEAM_ID, teamId);
                String sourceName = source != null ? source.value : null;
                // Analytics records the tapped id as given, even when no team matched it, along
                // with the navigation source's value or null.
                AnalyticsProperty[] properties = {teamParam, new AnalyticsParam2(AnalyticsParam.SOURCE, sourceName)};
                // Tracking is skipped entirely when TrackingGate reports it disabled. Otherwise an
                // unset aggregator throws through throwUninitializedProperty instead of silently
                // dropping the event.
                if (!TrackingGate.isDisabled()) {
                    Analytics aggregate = AnalyticsEvents.aggregator;
                    if (aggregate == null) {
                        TextMatcher.throwUninitializedProperty("aggregate");
                        throw null;
                    }
                    aggregate.track("Club Team Tapped", Arrays.copyOf(properties, 2));
                }
                return unit;
            }
            case 3: {
                boolean refresh = (Boolean) obj;
                ClubScreenOwner club2 = (ClubScreenOwner) receiver;
                // Starts a club refresh with the given flag and stores its job in refreshJob,
                // replacing the reference held before.
                club2.refreshJob = LaunchHelper.launch(CoroutineUtils.scopeOf(club2), null, null, new ClubRefreshTask(club2, refresh, null), 3);
                return unit;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                ((FailureHandler) receiver).onFailure(error);
                return unit;
            }
            case 5:
                return dispatchEvent(obj);
            case 6: {
                ClubScreenEvent event = (ClubScreenEvent) obj;
                ClubEventHandler handler = (ClubEventHandler) receiver;
                ScreenNavigator navigator = handler.navigator;
                // A refresh request starts a club event task on the handler's scope. An open-match
                // request records the CLUB-to-MATCH navigation and then navigates to that match's
                // details. A back request navigates up.
                if (event instanceof ClubRefreshRequested) {
                    LaunchHelper.launch(handler.scope, null, null, new ClubEventTask(event, handler, null, 14), 3);
                } else if (event instanceof OpenMatchRequested) {
                    Analytics aggregate = AnalyticsEvents.aggregator;
                    if (aggregate == null) {
                        TextMatcher.throwUninitializedProperty("aggregate");
                        throw null;
                    }
                    aggregate.trackNavigation("CLUB", "MATCH");
                    MatchRoutes routes = MatchRoutes.INSTANCE;
                    ScreenNavigator.navigate(navigator, MatchRoutes.matchDetails(((OpenMatchRequested) event).matchId, null, 6));
                } else if (event.equals(BackRequested.INSTANCE)) {
                    navigator.navigateUp();
                } else {
                    Logger3.noWhenBranchMatched();
                    unit = null;
                }
                return unit;
            }
            case 7: {
                SortOption option = (SortOption) obj;
                RankingViewModel ranking = (RankingViewModel) receiver;
                // Saves a copy of the current ranking state carrying the chosen sort option, under
                // "VIEW_STATE_HANDLE".
                ranking.savedStateHandle.save(RankingViewState.copy$default((RankingViewState) ranking.viewState.flow.getValue(),
                        false, null, option, null, null, false, null, 123), "VIEW_STATE_HANDLE");
                return unit;
            }
            case 8: {
                String text = (String) obj;
                ProfileFormViewModel form = (ProfileFormViewModel) receiver;
                // Cases 8 and 9 both save a copy of the profile form state with the typed text.
                // They write it into different argument positions of copy$default, so each case
                // updates a different field.
                form.savedStateHandle.save(ProfileFormState.copy$default((ProfileFormState) form.viewState.flow.getValue(),
                        false, false, text, null, null, 27), "VIEW_STATE_HANDLE");
                return unit;
            }
            case 9: {
                String text = (String) obj;
                ProfileFormViewModel form = (ProfileFormViewModel) receiver;
                form.savedStateHandle.save(ProfileFormState.copy$default((ProfileFormState) form.viewState.flow.getValue(),
                        false, false, null, text, null, 23), "VIEW_STATE_HANDLE");
                return unit;
            }
            case 10: {
                String text = (String) obj;
                ((SignUpFormOwner) receiver).setPrimaryInput(text);
                return unit;
            }
            case 11: {
                String text = (String) obj;
                ((SignUpFormOwner) receiver).setPrimaryInput(text);
                return unit;
            }
            case 12: {
                String text = (String) obj;
                ((SignUpFormOwner) receiver).setSecondaryInput(text);
                return unit;
            }
            case 13: {
                String text = (String) obj;
                ((SignUpFormOwner) receiver).setSecondaryInput(text);
                return unit;
            }
            case 14: {
                String text = (String) obj;
                SignUpFormOwner signUp = (SignUpFormOwner) receiver;
                // Cases 14 and 15 save a copy of the sign-up state with the typed text, each in a
                // different argument position of copy$default, under "VIEW_STATE_HANDLE".
                signUp.savedStateHandle.save(SignUpViewState.copy$default((SignUpViewState) signUp.viewState.flow.getValue(),
                        false, false, null, null, text, null, null, null, null, null, null, 1775), "VIEW_STATE_HANDLE");
                return unit;
            }
            case 15: {
                String text = (String) obj;
                SignUpFormOwner signUp = (SignUpFormOwner) receiver;
                signUp.savedStateHandle.save(SignUpViewState.copy$default((SignUpViewState) signUp.viewState.flow.getValue(),
                        false, false, null, null, null, text, null, null, null, null, null, 1503), "VIEW_STATE_HANDLE");
                return unit;
            }
            case 16: {
                String message = (String) obj;
                FeedbackViewModel feedback = (FeedbackViewModel) receiver;
                FeedbackReporter reporter = feedback.reporter;
                // Builds a feedback record holding the message and, when a current user exists,
                // that user's email and name, then passes it to the feedback library. The current
                // user is looked up twice, once per field.
                io.sentry.e1 hub = io.sentry.q4.c();
                io.sentry.protocol.w eventId = hub.A(io.sentry.q5.INFO);
                io.sentry.n7 userFeedback = new io.sentry.n7(eventId, null, null, null);
                userFeedback.t = message;
                UserRepository users = reporter.userRepository;
                User user = users.currentUser();
                userFeedback.s = user != null ? user.getEmail() : null;
                User user1 = users.currentUser();
                userFeedback.r = user1 != null ? user1.getName() : null;
                io.sentry.q4.a(userFeedback);
                MutableStateFlow feedbackState = feedback.state;
                Object previous;
                // The loop always ends with the state set to FeedbackSent, whatever it was before.
                // The loop only retries when another writer changed the value between the read and
                // compareAndSet.
                do {
                    Object value;
                    previous = value = feedbackState.getValue();
                    FeedbackState previousState = (FeedbackState) value;
                } while (!feedbackState.compareAndSet(previous, FeedbackSent.INSTANCE));
                return unit;
            }
            case 18: {
                Invocable listener = (Invocable) obj;
                ((ListenerRegistry) receiver).listeners.register(listener);
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                TimelineController controller = (TimelineController) receiver;
                // Any error that reaches this case marks stream access as DENIED. Only a
                // PermissionDeniedException is also logged as the insufficient-permission
                // analytics event.
                if (error instanceof PermissionDeniedException) {
                    AnalyticsEvents.logEvent("Insufficient Permission To View Stream");
                }
                // The match details state is reached through the controller's onFilterChanged view
                // model and updated with the same compareAndSet retry loop used in dispatchEvent.
                MutableStateFlow stateValue = controller.onFilterChanged.getViewModel().stateValue;
                while (true) {
                    Object value = stateValue.getValue();
                    MatchDetailsViewState matchDetailsViewState = (MatchDetailsViewState) value;
                    if (stateValue.compareAndSet(value, MatchDetailsViewState.copy$default(
                            matchDetailsViewState, false, null, false, null, StreamAccess.DENIED, null, null, null, false,
                            null, null, null, 0, false, 0, null, null, null, null, 4194175))) {
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
