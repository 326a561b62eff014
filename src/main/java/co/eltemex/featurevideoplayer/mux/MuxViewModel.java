/*
 * Holds the stream-quality state in a MutableStateFlow seeded with a fresh MuxState and exposes it
 * read-only as streamQualityState, a view of the same flow, so values written to sourceFlow are
 * what collectors see. Nothing here is kept in a saved-state handle, so this state is not restored
 * after process death.
 */
package co.eltemex.featurevideoplayer.mux;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import mux.MuxState;

import usecases.ReportBadStreamQualityUseCase;

public final class MuxViewModel extends ViewModel {
    public final AppCompatDelegate appCompatDelegate;
    public final ReportBadStreamQualityUseCase reportBadStreamQualityUseCase;
    public final MutableStateFlow sourceFlow;
    public final StateFlow streamQualityState;

    public MuxViewModel(
            SavedStateHandle savedStateHandle,
            AppCompatDelegate appCompatDelegate,
            ReportBadStreamQualityUseCase reportBadStreamQualityUseCase
    ) {
        super();
        this.appCompatDelegate = appCompatDelegate;
        this.reportBadStreamQualityUseCase = reportBadStreamQualityUseCase;
        this.sourceFlow = StateFlowKt.MutableStateFlow(new MuxState());
        this.streamQualityState = FlowKt.asStateFlow(this.sourceFlow);
    }
}
