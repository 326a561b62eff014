/*
 * Backs the sign-up form. Its SignUpViewState has two flags, four text fields and five nullable
 * fields, lives in the SavedStateHandle under "VIEW_STATE_HANDLE" and is read back as viewState.
 * Each setter copies the current value with one text field replaced and its paired nullable field
 * reset, then writes it back to the handle. signUp() launches a SignUpCollector in the view-model
 * scope once the form passes its checks. eventFlow is a shared flow wrapped by eventCollector.
 */
package co.eltemex.ui.feature.signup;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import signup.SignUpCollector;
import signup.SignUpViewState;

import androidx.lifecycle.ViewModelKt;

import coroutines.Coroutines;

import kotlin.text.StringsKt;

import validation.Validators;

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
        // The empty form, with two false flags, four empty strings and five nulls, applies only
        // when the handle holds no saved state.
        this.viewState = savedStateHandle.getStateFlow("VIEW_STATE_HANDLE", new SignUpViewState(false, false, "", "", "", "", null, null, null, null, null));
        this.eventFlow = Flows.mutableSharedFlow(0, null, 7);
        this.eventCollector = new EventCollector(this.eventFlow, false);
    }

    public final void setEmail(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Mask 1979 leaves bits 2 and 6 clear: the third field takes the input and the seventh is
        // reset to null; the false flags passed first are ignored because bits 0 and 1 are set.
        this.savedState.set("VIEW_STATE_HANDLE", SignUpViewState.copy$default((SignUpViewState) this.viewState.getValue(), false, false, input, null, null, null, null, null, null, null, null, 1979));
    }

    public final void setPassword(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Mask 1911 leaves bits 3 and 7 clear: the fourth field takes the input and the eighth is
        // reset to null; every other field keeps its current value.
        this.savedState.set("VIEW_STATE_HANDLE", SignUpViewState.copy$default((SignUpViewState) this.viewState.getValue(), false, false, null, input, null, null, null, null, null, null, null, 1911));
    }

    public final void setFirstName(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Mask 1775 leaves bits 4 and 8 clear: the fifth field takes the input, the ninth (its
        // error) is reset.
        this.savedState.set("VIEW_STATE_HANDLE", SignUpViewState.copy$default((SignUpViewState) this.viewState.getValue(), false, false, null, null, input, null, null, null, null, null, null, 1775));
    }

    public final void setLastName(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Mask 1503 leaves bits 5 and 9 clear: the sixth field takes the input, the tenth is reset.
        this.savedState.set("VIEW_STATE_HANDLE", SignUpViewState.copy$default((SignUpViewState) this.viewState.getValue(), false, false, null, null, null, input, null, null, null, null, null, 1503));
    }

    /**
     * Opens the account with the form (SignUpCollector), as sign-in does: nothing happens unless
     * both names are filled in and the email and password pass validation.
     */
    public final void signUp() {
        SignUpViewState value = (SignUpViewState) this.viewState.getValue();
        // isBlank treats a whitespace-only name as empty, so "  " as a first name blocks sign-up
        // just as "" does.
        if (StringsKt.isBlank(value.firstName) || StringsKt.isBlank(value.lastName)
                || !Validators.isValidEmail(value.email) || !Validators.isValidPassword(value.password)) {
            return;
        }
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new SignUpCollector(this, null), 3);
    }

}
