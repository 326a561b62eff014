/*
 * Backs the early-access setting. Whether the user is a beta tester is kept in the
 * SavedStateHandle under "IS_BETA_TESTER" and read back as betaTesterState. A BetaTesterCollector
 * launched in the view-model scope at construction receives this view model, with its event
 * tracker and settings repository.
 */
package co.eltemex.ui.feature.profile.settings;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Coroutines;

import repository.SettingsDataStoreRepository;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;

import tracking.EventTracker;

import earlyaccess.BetaTesterCollector;

public final class EarlyAccessViewModel extends ViewModel {
    public StateFlow betaTesterState;
    public final SavedStateHandle savedState;
    public final EventTracker trackingRepository;
    public final SettingsDataStoreRepository settingsRepository;

    public EarlyAccessViewModel(SavedStateHandle savedStateHandle, EventTracker trackingRepository, SettingsDataStoreRepository settingsDataStoreRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(trackingRepository, "trackingRepository");
        Intrinsics.checkNotNullParameter(settingsDataStoreRepository, "settingsDataStoreRepository");
        this.savedState = savedStateHandle;
        this.trackingRepository = trackingRepository;
        this.settingsRepository = settingsDataStoreRepository;
        // Starts as false unless the handle already holds a saved value, as after process
        // recreation.
        this.betaTesterState = savedStateHandle.getStateFlow("IS_BETA_TESTER", Boolean.FALSE);
        // Launched after all fields are assigned, because the collector is given this view model.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new BetaTesterCollector(this, null), 3);
    }
}
