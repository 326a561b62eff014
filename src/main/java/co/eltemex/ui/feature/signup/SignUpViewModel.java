package co.eltemex.ui.feature.signup;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import signup.SignUpViewState;

import kotlin.jvm.internal.Intrinsics;

import flows.Flows;

import kotlinx.coroutines.flow.MutableSharedFlow;

import services.SignUpRepository;

import flow.EventCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SignUpViewModel extends ViewModel {

    public final EventCollector eventCollector;
    public final MutableSharedFlow eventFlow;
    public final SignUpRepository signUpRepository;
    public final SavedStateHandle savedState;
    public StateFlow viewState;

    public SignUpViewModel(SavedStateHandle savedStateHandle, SignUpRepository signUpRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedState = savedStateHandle;
        this.signUpRepository = signUpRepository;
        this.viewState = savedStateHandle.getStateFlow("VIEW_STATE_HANDLE", new SignUpViewState(false, false, "", "", "", "", null, null, null, null, null));
        this.eventFlow = Flows.mutableSharedFlow(0, null, 7);
        this.eventCollector = new EventCollector(this.eventFlow, false);
    }

    public final void setEmail(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Writing the saved-state key also updates viewState. Mask 1979 (binary 11110111011)
        // leaves bits 2 and 6 clear, so the third field takes the input and the seventh is reset
        // to null. All other fields keep their values.
        this.savedState.set("VIEW_STATE_HANDLE", SignUpViewState.copy$default((SignUpViewState) this.viewState.getValue(), false, false, input, null, null, null, null, null, null, null, null, 1979));
    }

    public final void setPassword(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Mask 1911 (binary 11101110111) leaves bits 3 and 7 clear, so the fourth field takes the
        // input and the eighth is reset to null.
        this.savedState.set("VIEW_STATE_HANDLE", SignUpViewState.copy$default((SignUpViewState) this.viewState.getValue(), false, false, null, input, null, null, null, null, null, null, null, 1911));
    }

}
