package unnamed;

import co.eltemex.domain.models.ui.Stream;

import java.util.ArrayList;
import java.util.Collection;

public final class SavedStreamsViewModel extends BaseViewModel {

    public final SavedStateStore savedStateHandle;
    public final DelegateHolder repository;
    public final LazyInstanceProvider visibleStreamSource;
    public final LazyInstanceProvider hiddenStreamSource;
    public final SavedStateValue savingStreamsVisible;
    public final SavedStateValue savingStreamsHidden;
    public final SavedStateValue savedStreamsVisible;
    public final SavedStateValue savedStreamsHidden;
    public final SavedStateValue viewStateHandle;
    public final SharedStreamFlow visibleStreams;
    public final SharedStreamFlow hiddenStreams;

    public SavedStreamsViewModel(SavedStateStore savedStateHandle, StreamDataSource mDLSource, DelegateHolder repository) {
        super();
        savedStateHandle.getClass();
        mDLSource.getClass();
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;

        EmptyStreamList defaultValue = EmptyStreamList.INSTANCE;
        this.savingStreamsVisible = savedStateHandle.getState(defaultValue, "SAVING_STREAMS_VISIBLE");
        this.savingStreamsHidden = savedStateHandle.getState(defaultValue, "SAVING_STREAMS_HIDDEN");
        this.savedStreamsVisible = savedStateHandle.getState(defaultValue, "SAVED_STREAMS_VISIBLE");
        this.savedStreamsHidden = savedStateHandle.getState(defaultValue, "SAVED_STREAMS_HIDDEN");
        ViewState initialState = new ViewState(null);
        this.viewStateHandle = savedStateHandle.getState(initialState,"VIEW_STATE_HANDLE");

        this.visibleStreamSource = new LazyInstanceProvider(mDLSource, false);
        this.hiddenStreamSource = new LazyInstanceProvider(mDLSource, true);

        PagingSettings visibleSettings = new PagingSettings(5);
        this.visibleStreams = AppHelpers.toSharedFlow(
                new PagedFlowBuilder(new SourceFactory(1, null, this.visibleStreamSource), visibleSettings).flow,
                CoroutineUtils.scopeOf(this));
        PagingSettings hiddenSettings = new PagingSettings(5);
        this.hiddenStreams = AppHelpers.toSharedFlow(
                new PagedFlowBuilder(new SourceFactory(1, null, this.hiddenStreamSource), hiddenSettings).flow,
                CoroutineUtils.scopeOf(this));
    }

    public static final void removeStream(SavedStreamsViewModel savedStreamsViewModel, Stream stream, boolean z) {
        if (z) {
            ArrayList ids = ListHelper.toMutableList(((Collection) savedStreamsViewModel.savingStreamsHidden.flow.getValue()));
            ListUtils.removeMatching(ids, new StreamIdMatcher((Stream) stream, 0));
            savedStreamsViewModel.savedStateHandle.put(ids, "SAVING_STREAMS_HIDDEN");
        } else {
            ArrayList ids = ListHelper.toMutableList(((Collection) savedStreamsViewModel.savingStreamsVisible.flow.getValue()));
            ListUtils.removeMatching(ids, new StreamIdMatcher((Stream) stream, 1));
            savedStreamsViewModel.savedStateHandle.put(ids, "SAVING_STREAMS_VISIBLE");
        }
    }

    public final void clearStreams(boolean z) {
        if (z) {
            this.savedStateHandle.put(new ArrayList<>(), "SAVING_STREAMS_VISIBLE");
            this.savedStateHandle.put(new ArrayList<>(), "SAVED_STREAMS_VISIBLE");
        } else {
            this.savedStateHandle.put(new ArrayList<>(), "SAVING_STREAMS_HIDDEN");
            this.savedStateHandle.put(new ArrayList<>(), "SAVED_STREAMS_HIDDEN");
        }
    }

    public final void saveStream(Stream stream, boolean z) {
        stream.getClass();
        ((ViewState) this.viewStateHandle.flow.getValue()).getClass();

        ViewState viewState = new ViewState(null);
        this.savedStateHandle.put(viewState,"VIEW_STATE_HANDLE");

        if (z) {
            ArrayList ids = ListHelper.toMutableList(((Collection) this.savingStreamsHidden.flow.getValue()));
            ids.add(stream.getId());
            this.savedStateHandle.put(ids, "SAVING_STREAMS_HIDDEN");
        } else {
            ArrayList ids = ListHelper.toMutableList(((Collection) this.savingStreamsVisible.flow.getValue()));
            ids.add(stream.getId());
            this.savedStateHandle.put(ids, "SAVING_STREAMS_VISIBLE");
        }
        LaunchHelper.launch(CoroutineUtils.scopeOf(this), null, null, new SaveStreamTask(this, stream, z, null, 0), 3);
    }
}
