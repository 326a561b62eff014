package co.eltemex.featurevideoplayer.mux;

import androidx.appcompat.app.b0_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import flow.MutableState;
import flow.ReadOnlyState;

import flowbuilders.StateFlows;

import mux.MuxState;

import usecases.ReportBadStreamQualityUseCase;

/**
 * Stream quality state is kept in memory only. It is not written to the SavedStateHandle, so it
 * starts from a fresh MuxState each time.
 */
public final class MuxViewModel extends ViewModel {
    public final b0_2 appCompatDelegate;
    public final ReportBadStreamQualityUseCase reportBadStreamQualityUseCase;
    public final MutableState sourceFlow;
    public final ReadOnlyState streamQualityState;

    public MuxViewModel(
            SavedStateHandle savedStateHandle,
            b0_2 appCompatDelegate,
            ReportBadStreamQualityUseCase reportBadStreamQualityUseCase
    ) {
        super();
        this.appCompatDelegate = appCompatDelegate;
        this.reportBadStreamQualityUseCase = reportBadStreamQualityUseCase;
        this.sourceFlow = StateFlows.mutableStateOf(new MuxState());
        // Consumers get a read-only view, so updates can only go through sourceFlow.
        this.streamQualityState = new ReadOnlyState(this.sourceFlow);
    }
}
