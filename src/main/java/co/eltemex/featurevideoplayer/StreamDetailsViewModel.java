/*
 * Builds the view state of a stream details screen, kept in the SavedStateHandle under
 * VIEW_STATE_HANDLE and read through a StateFlow. The constructor resolves a stream id from the
 * arguments, hands a saved stream to the Chromecast controller, derives feature flags from that
 * stream and remote config, then starts LoadStreamJob. Every change copies the current state and
 * writes it back with set, so the flow follows the last write.
 */
package co.eltemex.featurevideoplayer;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

import co.eltemex.core_ui.utils.chromecast.ChromecastControllerImpl;
import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.TeamMember;
import co.eltemex.domain.models.ui.VeoTeam;
import co.eltemex.domain.models.values.BroadcastStatus;
import co.eltemex.domain.models.values.TeamMemberPermissionRole;

import collections.EmptyListValue;
import collections.IterableOps;

import contracts.ChromecastController;
import contracts.RemoteConfig;

import coroutines.CoroutineLauncher;

import defaults.DefaultState;

import flows.StateFlowHandle;

import helpers.KotlinHelpers;

import java.util.List;
import java.util.Objects;

import jobs.Cancellable;
import jobs.CoroutineJob;

import json.JsonFormat;

import remoteconfig.RemoteConfigImpl;

import scopes.ViewModelScopes;

import serialization.ListCodec;
import serialization.StringCodec;

import serializers.Serializers;

import text.StringOps;

import videodetails.LoadStreamJob;
import videodetails.StreamDetailsViewState;
import videodetails.StreamLoadState;
import videodetails.StreamLoaded;
import videodetails.StreamLoading;
import videodetails.StreamMissing;

public class StreamDetailsViewModel extends ViewModel {
    public final ChromecastController chromecastController;
    public final AnalyticsTracker analyticsTracker;
    public final RemoteConfig remoteConfig;
    public final SavedStateHandle savedStateHandle;
    public final String streamId;
    public CoroutineJob job = null;
    public final DefaultState defaultState = DefaultState.INSTANCE;
    public final StateFlowHandle viewState;

    public StreamDetailsViewModel(SavedStateHandle savedStateHandle, ChromecastController chromecastController, AnalyticsTracker analyticsTracker, RemoteConfig remoteConfig) {
        String id;
        this.savedStateHandle = savedStateHandle;
        this.chromecastController = chromecastController;
        this.analyticsTracker = analyticsTracker;
        this.remoteConfig = remoteConfig;
        this.viewState = this.savedStateHandle.getStateFlow("VIEW_STATE_HANDLE", new StreamDetailsViewState(null, null, 511));
        // streamId wins over eventId; with neither, the id is empty and so blank.
        if (this.savedStateHandle.get("streamId") != null) {
            Object streamIdValue = this.savedStateHandle.get("streamId");
            KotlinHelpers.checkNotNull(streamIdValue);
            id = (String) streamIdValue;
        } else if (this.savedStateHandle.get("eventId") != null) {
            Object eventIdValue = this.savedStateHandle.get("eventId");
            // Example: an eventId of x@y@z splits into x, y and z, keeps x and y, and joins them
            // as x@y; a value without '@' stays whole.
            KotlinHelpers.checkNotNull(eventIdValue);
            // The stream id is made of the first two '@'-separated parts of the event id
            id = IterableOps.joinToString(IterableOps.take(StringOps.split((CharSequence) eventIdValue, new String[]{"@"}), 2), "@", null, null, null, 62);
        } else {
            id = "";
        }
        if (StringOps.isBlank(id)) {
            // In each copy call here the last number has a clear bit at every argument position,
            // counted from 0 after the state, that carries a value: 255 clears only bit 8, the
            // load state, here StreamMissing.
            this.savedStateHandle.set("VIEW_STATE_HANDLE", StreamDetailsViewState.copy((StreamDetailsViewState) this.viewState.getValue(), false, null, null, false, false, false, null, false, StreamMissing.INSTANCE, 255));
        }
        this.streamId = id;
        // A stream from saved state goes to the controller, which must be a
        // ChromecastControllerImpl or the cast throws ClassCastException.
        Stream stream = (Stream) this.savedStateHandle.get("stream");
        if (stream != null) {
            ((ChromecastControllerImpl) chromecastController).setStream(stream);
        }
        // updateStreamState runs before load so a saved stream is already StreamLoaded and load
        // keeps it rather than showing StreamLoading.
        updateStreamState(stream);
        load();
        Boolean aroundTheWorldGame = (Boolean) this.savedStateHandle.get("aroundTheWorldGame");
        // A missing aroundTheWorldGame counts as false; 383 clears only bit 7, its position.
        this.savedStateHandle.set("VIEW_STATE_HANDLE", StreamDetailsViewState.copy((StreamDetailsViewState) this.viewState.getValue(), false, null, null, false, false, false, null, aroundTheWorldGame != null ? aroundTheWorldGame.booleanValue() : false, null, 383));
    }

    /**
     * Cancels the held job when the view model is cleared; with job null nothing happens.
     */
    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        Cancellable currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
    }

    /**
     * A null stream yields StreamLoading, status UNSTARTED and every flag false except reactions,
     * which come from remote config alone.
     */
    public final void updateStreamState(Stream stream) {
        boolean tournamentOverviewEnabled;
        boolean clippingEnabled = false;
        VeoTeam veoTeam;
        TeamMember thisMember;
        TeamMemberPermissionRole permissionRole = null;
        if (stream != null && (veoTeam = stream.getVeoTeam()) != null && (thisMember = veoTeam.getThisMember()) != null) {
            permissionRole = thisMember.getPermissionRole();
        }
        // Admins, club admins and editors get the editing features
        boolean canEdit = permissionRole == TeamMemberPermissionRole.ADMIN;
        // Checks run admin, club admin, editor, stopping at the first match; a stream whose club
        // reports isClubAdmin but whose member is EDITOR gets canEdit true from the club check,
        // and no match leaves it false.
        if (!canEdit) {
            Club club;
            boolean isClubAdmin = stream != null && (club = stream.getClub()) != null && club.isClubAdmin();
            if (isClubAdmin) {
                canEdit = isClubAdmin;
            } else {
                VeoTeam editorTeam;
                TeamMember editorMember;
                boolean isEditor = stream != null && (editorTeam = stream.getVeoTeam()) != null
                        && (editorMember = editorTeam.getThisMember()) != null
                        && editorMember.getPermissionRole() == TeamMemberPermissionRole.EDITOR;
                if (isEditor) {
                    canEdit = isEditor;
                } else {
                    canEdit = isClubAdmin;
                }
            }
        }
        // A null stream short-circuits before isEnabledForClub is called.
        boolean clubFeatureEnabled = stream != null && ((RemoteConfigImpl) this.remoteConfig).isEnabledForClub(stream.getClubId()) && canEdit;
        // Clipping needs the clipping_enabled flag and edit rights; canEdit is false without a
        // stream, so no stream never enables it.
        if (((RemoteConfigImpl) this.remoteConfig).getBoolean("clipping_enabled") && canEdit) {
            clippingEnabled = true;
        }
        StreamLoadState streamLoadState = stream != null ? new StreamLoaded(stream) : StreamLoading.INSTANCE;
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        StreamDetailsViewState value = (StreamDetailsViewState) this.viewState.getValue();
        boolean reactionsEnabled = ((RemoteConfigImpl) this.remoteConfig).getBoolean("reactions_enabled_android");
        if (stream != null) {
            String clubId = stream.getClubId();
            RemoteConfig config = this.remoteConfig;
            RemoteConfigImpl remoteConfigImpl = (RemoteConfigImpl) config;
            Objects.requireNonNull(remoteConfigImpl);
            // The enabled club ids are stored in remote config as a JSON list
            String clubIdsJson = remoteConfigImpl.getString("tournament_match_overview_enabled_club_ids");
            // Invalid JSON prints the exception and counts as no list, turning the flag off.
            Object decoded;
            try {
                JsonFormat json = RemoteConfigImpl.json;
                Objects.requireNonNull(json);
                decoded = json.decode(Serializers.nullable(new ListCodec(StringCodec.INSTANCE, 0)), clubIdsJson);
            } catch (Exception e) {
                e.printStackTrace();
                decoded = null;
            }
            List clubIds = (List) decoded;
            // Example: a config value of ["a","b"] enables the overview for club b but not club c;
            // a null result becomes an empty list.
            tournamentOverviewEnabled = (clubIds == null ? EmptyListValue.INSTANCE : clubIds).contains(clubId);
        } else {
            tournamentOverviewEnabled = false;
        }
        BroadcastStatus broadcastStatus = stream != null ? stream.getBroadcastStatus() : null;
        if (broadcastStatus == null) {
            broadcastStatus = BroadcastStatus.UNSTARTED;
        }
        // 134 clears bits 0, 3, 4, 5, 6 and 8: reactions, club feature, clipping, tournament
        // overview, broadcast status and load state.
        savedStateHandle.set("VIEW_STATE_HANDLE", StreamDetailsViewState.copy(value, reactionsEnabled, null, null, clubFeatureEnabled, clippingEnabled, tournamentOverviewEnabled, broadcastStatus, false, streamLoadState, 134));
    }

    /**
     * Integer division, then a cast to int: 3725 gives the text 62' and 59 gives 0'.
     */
    public final void setDuration(long duration) {
        this.savedStateHandle.set("VIEW_STATE_HANDLE", StreamDetailsViewState.copy((StreamDetailsViewState) this.viewState.getValue(), false, null, ((int) (duration / ((long) 60))) + "'", false, false, false, null, false, null, 507));
    }

    /**
     * Shows StreamLoading unless a stream is loaded, then always starts LoadStreamJob, so a
     * repeated call keeps a loaded stream in place.
     */
    public final void load() {
        if (!(((StreamDetailsViewState) this.viewState.getValue()).chromecastState instanceof StreamLoaded)) {
            this.savedStateHandle.set("VIEW_STATE_HANDLE", StreamDetailsViewState.copy((StreamDetailsViewState) this.viewState.getValue(), false, null, null, false, false, false, null, false, StreamLoading.INSTANCE, 255));
        }
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, 0, new LoadStreamJob(this, null), 3);
    }
}
