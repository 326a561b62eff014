/*
 * Backs the account-deletion screen. Its view state lives in the SavedStateHandle under
 * "VIEW_STATE_HANDLE" and starts as three false flags. A DeleteAccountCollector launched in the
 * view-model scope at construction receives this view model, with its repositories, navigator and
 * deleteRequests channel. Because that channel is conflated, sending never suspends, and requests
 * sent before the collector takes one merge into a single request.
 */
package co.eltemex.ui.feature.profile.deleteaccount;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Coroutines;

import repository.SessionRepository;

import account.AccountRepository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.Unit;

import navigation.Navigator;

import androidx.lifecycle.ViewModelKt;

import deleteaccount.DeleteAccountCollector;
import deleteaccount.DeleteAccountViewState;

public final class DeleteAccountViewModel extends ViewModel {
    public final AccountRepository accountRepository;
    public final Navigator navigator;
    public final SessionRepository sessionRepository;
    public final SavedStateHandle savedState;
    public StateFlow viewState;
    /** The screen's confirmed delete requests, which the collector performs. */
    public final Channel<Unit> deleteRequests = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);

    public DeleteAccountViewModel(SavedStateHandle savedStateHandle, Navigator navigator, SessionRepository currentSessionRepository, AccountRepository accountRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(currentSessionRepository, "currentSessionRepository");
        this.savedState = savedStateHandle;
        this.navigator = navigator;
        this.sessionRepository = currentSessionRepository;
        this.accountRepository = accountRepository;
        // The three-false default is used only when the handle holds no saved state.
        this.viewState = savedStateHandle.getStateFlow("VIEW_STATE_HANDLE", new DeleteAccountViewState(false, false, false));
        // Started last, after every field is assigned, because the collector receives this view
        // model.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new DeleteAccountCollector(this, null), 3);
    }
}
