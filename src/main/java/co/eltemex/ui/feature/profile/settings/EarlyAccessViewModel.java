package co.eltemex.ui.feature.profile.settings;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import intrinsics.Intrinsics;

import coroutines.Coroutines;

import repository.SettingsDataStoreRepository;
import repository.TrackingRepository;

import flow.MutableStateFlow;

import viewmodel.ViewModelKt;

import earlyaccess.BetaTesterCollector;

public final class EarlyAccessViewModel extends ViewModel {
    public MutableStateFlow betaTesterState;
    public final SavedStateHandle savedState;
    public final TrackingRepository trackingRepository;
    public final SettingsDataStoreRepository settingsRepository;

    public EarlyAccessViewModel(SavedStateHandle savedStateHandle, TrackingRepository trackingRepository, SettingsDataStoreRepository settingsDataStoreRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(trackingRepository, "trackingRepository");
        Intrinsics.checkNotNullParameter(settingsDataStoreRepository, "settingsDataStoreRepository");
        this.savedState = savedStateHandle;
        this.trackingRepository = trackingRepository;
        this.settingsRepository = settingsDataStoreRepository;
        // Defaults to false only when "IS_BETA_TESTER" has no saved value.
        this.betaTesterState = savedStateHandle.getStateFlow("IS_BETA_TESTER", Boolean.FALSE);
        // Started last, so every field the collector can reach through this view model is already
        // set. It lives as long as the view model scope.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new BetaTesterCollector(this, null), 3);
    }
}
