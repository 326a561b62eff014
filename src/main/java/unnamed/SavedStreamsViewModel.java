/*
 * Tracks stream saves for a visible and a hidden list. It keeps four id lists (saving and saved
 * for each side) and a view state in SavedStateHandle, reading them back as StateFlows under fixed
 * keys. saveStream clears the view state, adds the id to that side's saving list and launches
 * SuspendTask2. onStreamSaved and onSaveFailed take the id back out of saving, then either append
 * it to saved or store the error message. Each side also has its own Pager over an
 * AdminStreamsSource, both built on the same StreamRepository.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;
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

import scopes.ViewModelScopes;

import streamadmin.AdminStreamsSource;
import streamadmin.AdminStreamsViewState;
import streamadmin.StreamIdPredicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SavedStreamsViewModel extends ViewModel implements SavedStreamsOwner {

    public final SavedStateHandle savedStateHandle;
    public final SavedStreamsRepository repository;
    public final AdminStreamsSource visibleStreamSource;
    public final AdminStreamsSource hiddenStreamSource;
    public final StateFlow savingStreamsVisible;
    public final StateFlow savingStreamsHidden;
    public final StateFlow savedStreamsVisible;
    public final StateFlow savedStreamsHidden;
    public final StateFlow viewStateHandle;
    public final StateFlow visibleStreams;
    public final StateFlow hiddenStreams;

    public SavedStreamsViewModel(SavedStateHandle savedStateHandle, StreamRepository mDLSource, SavedStreamsRepository repository) {
        super();
        // These getClass() calls only force a NullPointerException if either argument is null.
        savedStateHandle.getClass();
        mDLSource.getClass();
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;

        // All four id lists start empty when the handle holds no value for their key; the view
        // state starts with a null message.
        List defaultValue = EmptyListValue.INSTANCE;
        this.savingStreamsVisible = savedStateHandle.getStateFlow("SAVING_STREAMS_VISIBLE", defaultValue);
        this.savingStreamsHidden = savedStateHandle.getStateFlow("SAVING_STREAMS_HIDDEN", defaultValue);
        this.savedStreamsVisible = savedStateHandle.getStateFlow("SAVED_STREAMS_VISIBLE", defaultValue);
        this.savedStreamsHidden = savedStateHandle.getStateFlow("SAVED_STREAMS_HIDDEN", defaultValue);
        AdminStreamsViewState initialState = new AdminStreamsViewState(null);
        this.viewStateHandle = savedStateHandle.getStateFlow("VIEW_STATE_HANDLE", initialState);

        // Both sources share the repository and differ only in the boolean: false for the visible
        // source, true for the hidden one.
        this.visibleStreamSource = new AdminStreamsSource(mDLSource, false);
        this.hiddenStreamSource = new AdminStreamsSource(mDLSource, true);

        // Each side gets its own Pager with page size 5, and the resulting flow is cached in this
        // ViewModel's scope.
        PagingConfig visibleSettings = new PagingConfig(5);
        this.visibleStreams = Flows.cachedIn(
                (Flow) new Pager(visibleSettings, this.visibleStreamSource).getFlow(),
                ViewModelScopes.scopeOf(this));
        PagingConfig hiddenSettings = new PagingConfig(5);
        this.hiddenStreams = Flows.cachedIn(
                (Flow) new Pager(hiddenSettings, this.hiddenStreamSource).getFlow(),
                ViewModelScopes.scopeOf(this));
    }

    public static final void removeStream(SavedStreamsViewModel savedStreamsViewModel, Stream stream, boolean z) {
        // z selects the hidden lists when true. The current list is rebuilt as a mutable list, and
        // every entry matching StreamIdPredicate for this stream is removed. The result is written
        // back with set, which is what updates the StateFlow for that key.
        if (z) {
            List ids = IterableOps.toMutableList(((Collection) savedStreamsViewModel.savingStreamsHidden.getValue()));
            MutableListOps.removeAll(ids, new StreamIdPredicate((Stream) stream, 0));
            savedStreamsViewModel.savedStateHandle.set("SAVING_STREAMS_HIDDEN", ids);
        } else {
            List ids = IterableOps.toMutableList(((Collection) savedStreamsViewModel.savingStreamsVisible.getValue()));
            MutableListOps.removeAll(ids, new StreamIdPredicate((Stream) stream, 1));
            savedStreamsViewModel.savedStateHandle.set("SAVING_STREAMS_VISIBLE", ids);
        }
    }

    @Override
    public final SavedStreamsRepository getRepository() {
        return this.repository;
    }

    /** The stream left the [hidden] list: no longer saving, listed as saved. */
    @Override
    public final void onStreamSaved(Stream stream, boolean hidden) {
        removeStream(this, stream, hidden);
        // A stream saved twice is appended twice, because add does not check for an id already in
        // the saved list.
        String key = hidden ? "SAVED_STREAMS_HIDDEN" : "SAVED_STREAMS_VISIBLE";
        List ids = IterableOps.toMutableList((Collection) (hidden ? this.savedStreamsHidden : this.savedStreamsVisible).getValue());
        ids.add(stream.getId());
        this.savedStateHandle.set(key, ids);
    }

    /** The save was refused: no longer saving, the refusal shown. */
    @Override
    public final void onSaveFailed(Stream stream, boolean hidden, Throwable error) {
        removeStream(this, stream, hidden);
        // A throwable without a message stores a null message, the same state saveStream uses to
        // clear a previous refusal.
        this.savedStateHandle.set("VIEW_STATE_HANDLE", new AdminStreamsViewState(error.getMessage()));
    }

    public final void clearStreams(boolean z) {
        // Here true selects the visible lists, unlike the hidden flag in the other methods; fresh
        // empty lists are stored rather than edited in place.
        if (z) {
            this.savedStateHandle.set("SAVING_STREAMS_VISIBLE", new ArrayList<>());
            this.savedStateHandle.set("SAVED_STREAMS_VISIBLE", new ArrayList<>());
        } else {
            this.savedStateHandle.set("SAVING_STREAMS_HIDDEN", new ArrayList<>());
            this.savedStateHandle.set("SAVED_STREAMS_HIDDEN", new ArrayList<>());
        }
    }

    public final void saveStream(Stream stream, boolean z) {
        stream.getClass();
        ((AdminStreamsViewState) this.viewStateHandle.getValue()).getClass();

        // Any refusal message left by an earlier failed save is cleared before this save starts.
        AdminStreamsViewState viewState = new AdminStreamsViewState(null);
        this.savedStateHandle.set("VIEW_STATE_HANDLE", viewState);

        // The id is appended to the chosen side's saving list even if it is already there, and it
        // is stored before the task launches.
        if (z) {
            List ids = IterableOps.toMutableList(((Collection) this.savingStreamsHidden.getValue()));
            ids.add(stream.getId());
            this.savedStateHandle.set("SAVING_STREAMS_HIDDEN", ids);
        } else {
            List ids = IterableOps.toMutableList(((Collection) this.savingStreamsVisible.getValue()));
            ids.add(stream.getId());
            this.savedStateHandle.set("SAVING_STREAMS_VISIBLE", ids);
        }
        // The save work runs as a coroutine in this ViewModel's scope and receives the stream and
        // the same hidden flag used for the lists.
        Coroutines.launch(ViewModelScopes.scopeOf(this), null, 0, (Function2) new SuspendTask2(this, stream, z, null, 0), 3);
    }
}
