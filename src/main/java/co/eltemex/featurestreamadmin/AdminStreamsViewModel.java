/*
 * Drives an admin screen with two paged stream lists, one from a source built with flag false and
 * one with flag true, and keeps id lists of streams being saved and saved for each side. All lists
 * and the view state live in the SavedStateHandle under fixed keys and are read back as StateFlows
 * from getStateFlow, so each set call reaches the matching flow. saveStream adds an id to a saving
 * list and starts SaveStreamJob, toggleSavingStream removes matching entries from a saving list,
 * and clearSavedStreams empties one saving and saved pair.
 */
package co.eltemex.featurestreamadmin;

import androidx.paging.Pager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagingConfig;

import co.eltemex.domain.models.ui.Stream;

import collections.EmptyListValue;
import collections.IterableOps;
import collections.MutableListOps;

import contracts.StreamRepository;

import coroutines.Coroutines;

import flows.Flows;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import scopes.ViewModelScopes;

import streamadmin.AdminStreamsSource;
import streamadmin.AdminStreamsViewState;
import streamadmin.SaveStreamJob;
import streamadmin.StreamIdPredicate;

import tracking.EventTracker;

public final class AdminStreamsViewModel extends ViewModel {
    public final EventTracker tracker;
    public final AdminStreamsSource visibleStreamSource;
    public final AdminStreamsSource hiddenStreamSource;
    public final StateFlow visibleStreams;
    public final StateFlow hiddenStreams;
    public final SavedStateHandle savedStateHandle;
    public StateFlow savingStreamsVisible;
    public StateFlow savingStreamsHidden;
    public StateFlow savedStreamsVisible;
    public StateFlow savedStreamsHidden;
    public StateFlow viewStateHandle;

    public AdminStreamsViewModel(SavedStateHandle savedStateHandle, StreamRepository streamRepository, EventTracker tracker) {
        this.savedStateHandle = savedStateHandle;
        this.tracker = tracker;
        // Each list flow starts as an empty list when its key holds nothing; the key strings here
        // must match the ones passed to set below, or writes would not reach these flows.
        this.savingStreamsVisible = savedStateHandle.getStateFlow("SAVING_STREAMS_VISIBLE", EmptyListValue.INSTANCE);
        this.savingStreamsHidden = savedStateHandle.getStateFlow("SAVING_STREAMS_HIDDEN", EmptyListValue.INSTANCE);
        this.savedStreamsVisible = savedStateHandle.getStateFlow("SAVED_STREAMS_VISIBLE", EmptyListValue.INSTANCE);
        this.savedStreamsHidden = savedStateHandle.getStateFlow("SAVED_STREAMS_HIDDEN", EmptyListValue.INSTANCE);
        this.viewStateHandle = savedStateHandle.getStateFlow("VIEW_STATE_HANDLE", new AdminStreamsViewState(null));
        // The two sources share the repository and differ only in the flag: false backs
        // visibleStreams and true backs hiddenStreams.
        this.visibleStreamSource = new AdminStreamsSource(streamRepository, false);
        this.hiddenStreamSource = new AdminStreamsSource(streamRepository, true);
        // Both pagers load pages of 10 and are cached in the view model's scope so loaded pages
        // are reused by new collectors.
        this.visibleStreams = Flows.cachedIn((Flow) new Pager(new PagingConfig(10), this.visibleStreamSource).getFlow(), ViewModelScopes.scopeOf(this));
        this.hiddenStreams = Flows.cachedIn((Flow) new Pager(new PagingConfig(10), this.hiddenStreamSource).getFlow(), ViewModelScopes.scopeOf(this));
    }

    // Removes the stream from the list of streams that are being saved
    public static final void toggleSavingStream(AdminStreamsViewModel adminStreamsViewModel, Stream stream, boolean hidden) {
        // hidden picks the list: true edits SAVING_STREAMS_HIDDEN, false edits
        // SAVING_STREAMS_VISIBLE; the edited list is written back under the same key so the
        // matching flow updates.
        if (hidden) {
            SavedStateHandle savedStateHandle = adminStreamsViewModel.savedStateHandle;
            List streamIds = IterableOps.toMutableList((Collection) adminStreamsViewModel.savingStreamsHidden.getValue());
            MutableListOps.removeAll(streamIds, new StreamIdPredicate(stream, 0));
            savedStateHandle.set("SAVING_STREAMS_HIDDEN", streamIds);
            return;
        }
        SavedStateHandle savedStateHandle2 = adminStreamsViewModel.savedStateHandle;
        List streamIds2 = IterableOps.toMutableList((Collection) adminStreamsViewModel.savingStreamsVisible.getValue());
        MutableListOps.removeAll(streamIds2, new StreamIdPredicate(stream, 1));
        savedStateHandle2.set("SAVING_STREAMS_VISIBLE", streamIds2);
    }

    /**
     * Unlike saveStream, the flag here is true for the visible pair; each call replaces both the
     * saving and the saved list of one side with new empty lists.
     */
    public final void clearSavedStreams(boolean visible) {
        if (visible) {
            this.savedStateHandle.set("SAVING_STREAMS_VISIBLE", new ArrayList());
            this.savedStateHandle.set("SAVED_STREAMS_VISIBLE", new ArrayList());
        } else {
            this.savedStateHandle.set("SAVING_STREAMS_HIDDEN", new ArrayList());
            this.savedStateHandle.set("SAVED_STREAMS_HIDDEN", new ArrayList());
        }
    }

    public final void saveStream(Stream stream, boolean hidden) {
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // getClass on the current view state throws NullPointerException if that value is null,
        // before anything is written.
        this.viewStateHandle.getValue().getClass();
        savedStateHandle.set("VIEW_STATE_HANDLE", new AdminStreamsViewState(null));
        if (hidden) {
            SavedStateHandle savedStateHandle2 = this.savedStateHandle;
            List streamIds = IterableOps.toMutableList((Collection) this.savingStreamsHidden.getValue());
            // add does not check for an existing entry, so saving the same stream twice before its
            // id is removed leaves the id in the list twice.
            streamIds.add(stream.getId());
            savedStateHandle2.set("SAVING_STREAMS_HIDDEN", streamIds);
        } else {
            SavedStateHandle savedStateHandle3 = this.savedStateHandle;
            List streamIds2 = IterableOps.toMutableList((Collection) this.savingStreamsVisible.getValue());
            streamIds2.add(stream.getId());
            savedStateHandle3.set("SAVING_STREAMS_VISIBLE", streamIds2);
        }
        // The id is already in the saving list when the job is launched, so the list shows the
        // stream before the job does any work.
        Coroutines.launch(ViewModelScopes.scopeOf(this), null, 0, new SaveStreamJob(this, stream, hidden, null), 3);
    }
}
