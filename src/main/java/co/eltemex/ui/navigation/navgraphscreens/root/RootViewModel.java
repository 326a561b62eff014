/*
 * Holds the root screen's view state together with its injected cast, remote-config, preferences
 * and session dependencies. The constructor stores every dependency before it launches three
 * coroutines in the view-model scope, so each launched block, given this instance, sees fully
 * assigned fields.
 */
package co.eltemex.ui.navigation.navgraphscreens.root;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import coroutines.Coroutines;

import ga.RootLaunchBlockA;
import ga.RootLaunchBlockB;
import ga.RootLaunchBlockC;
import ga.ViewState;

import repository.ChromecastController;
import session.CurrentSessionRepository;
import unnamed.DataStorePreferencesRepository;
import data.RemoteConfig;

import kotlinx.coroutines.flow.StateFlow;

public final class RootViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final DataStorePreferencesRepository localPreferences;
    public final ChromecastController chromecastController;
    public final RemoteConfig remoteConfig;
    public final CurrentSessionRepository currentSessionRepository;
    /**
     * Reads from the saved-state handle, so it reflects whatever is later stored under the same
     * key.
     */
    public final StateFlow viewState;

    public RootViewModel(SavedStateHandle savedStateHandle, ChromecastController chromecastController, RemoteConfig remoteConfig, DataStorePreferencesRepository localPreferences, CurrentSessionRepository currentSessionRepository) {
        this.savedStateHandle = savedStateHandle;
        this.chromecastController = chromecastController;
        this.remoteConfig = remoteConfig;
        this.localPreferences = localPreferences;
        this.currentSessionRepository = currentSessionRepository;
        // When the handle has nothing under this key, the flow starts at ViewState(false, false,
        // true).
        this.viewState = savedStateHandle.getStateFlow("VIEW_STATE_HANDLE", new ViewState(false, false, true));
        // Launch in the view model scope with the default context and start mode
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new RootLaunchBlockA(this, null), 3);
        // The three launches run concurrently and are cancelled with the view-model scope.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new RootLaunchBlockB(this, null), 3);
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new RootLaunchBlockC(this, null), 3);
    }
}
