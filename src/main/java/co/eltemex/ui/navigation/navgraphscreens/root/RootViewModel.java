package co.eltemex.ui.navigation.navgraphscreens.root;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import eh.r_2;

import ga.RootLaunchBlockA;
import ga.RootLaunchBlockB;
import ga.RootLaunchBlockC;
import ga.ViewState;

import k8.ChromecastController;
import k8.CurrentSessionRepository;
import k8.LocalPreferences;
import k8.RemoteConfig;

import t00.k1_2;

/**
 * The three launch blocks start only from the constructor, so each runs once per view model
 * instance.
 */
public final class RootViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final LocalPreferences localPreferences;
    public final ChromecastController chromecastController;
    public final RemoteConfig remoteConfig;
    public final CurrentSessionRepository currentSessionRepository;
    public final k1_2 viewState;

    public RootViewModel(SavedStateHandle savedStateHandle, ChromecastController chromecastController, RemoteConfig remoteConfig, LocalPreferences localPreferences, CurrentSessionRepository currentSessionRepository) {
        this.savedStateHandle = savedStateHandle;
        this.chromecastController = chromecastController;
        this.remoteConfig = remoteConfig;
        this.localPreferences = localPreferences;
        this.currentSessionRepository = currentSessionRepository;
        this.viewState = savedStateHandle.c("VIEW_STATE_HANDLE", new ViewState(false, false, true));
        // Launch in the view model scope with the default context and start mode
        r_2.K(tr.a_2.P(this), null, 0, new RootLaunchBlockA(this, null), 3);
        // All fields are assigned before this point, so the blocks constructed here with this
        // never see an unset field; moving the launches above the assignments would break that.
        r_2.K(tr.a_2.P(this), null, 0, new RootLaunchBlockB(this, null), 3);
        r_2.K(tr.a_2.P(this), null, 0, new RootLaunchBlockC(this, null), 3);
    }
}
