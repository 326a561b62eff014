/*
 * Backs the sign-in form. Its SignInViewState holds the loading and signed-in flags, email,
 * password and a message, and lives in the SavedStateHandle under "VIEW_STATE_HANDLE". Each setter
 * reads the current value and writes a new state back to the handle, which updates viewState.
 * submit() launches a SignInCollector in the view-model scope only when both fields pass
 * Validators.
 */
package co.eltemex.ui.feature.signin;

import signin.SignInCollector;
import signin.SignInViewState;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Coroutines;

import validation.Validators;

import services.AuthRepository;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;

public final class SignInViewModel extends ViewModel {

    public final AuthRepository authRepository;
    public final SavedStateHandle savedState;
    public StateFlow viewState;

    public SignInViewModel(SavedStateHandle savedStateHandle, AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedState = savedStateHandle;
        this.authRepository = authRepository;
        // Starts not loading, not signed in, with empty fields and no message, unless the handle
        // holds saved state.
        this.viewState = savedStateHandle.getStateFlow("VIEW_STATE_HANDLE", new SignInViewState(false, false, "", "", null));
    }

    /** The form's email as typed; the last refusal's message goes with the edit. */
    public final void setEmail(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        SignInViewState value = (SignInViewState) this.viewState.getValue();
        // Both flags and the password come from the value read just before, so an edit made while
        // loading keeps isLoading.
        this.savedState.set("VIEW_STATE_HANDLE", new SignInViewState(value.isLoading, value.isSignedIn, input, value.password, null));
    }

    /** The form's password as typed; the last refusal's message goes with the edit. */
    public final void setPassword(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        SignInViewState value = (SignInViewState) this.viewState.getValue();
        this.savedState.set("VIEW_STATE_HANDLE", new SignInViewState(value.isLoading, value.isSignedIn, value.email, input, null));
    }

    public final void submit() {
        SignInViewState value = (SignInViewState) this.viewState.getValue();
        // An invalid email or password returns with no state change and no message; for example,
        // the initial empty email launches nothing.
        if (!Validators.isValidEmail(value.email) || !Validators.isValidPassword(value.password)) {
            return;
        }
        Coroutines.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                0,
                new SignInCollector(this, null),
                3
        );
    }
}
