/*
 * Records, when the onboarding view model is created, that a deep-link check is pending. It adds
 * "check_deeplink" to the persisted set of DeepLinkPrefs and writes the whole set back to
 * SharedPreferences under "PersistedSetValues".
 */
package co.eltemex.ui.feature.onboarding;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import repository.SettingsDataStoreRepository;

import prefs.PersistedValues;

import deeplink.DeepLinkPrefs;

public final class OnboardingViewModel extends ViewModel {
    public final SettingsDataStoreRepository settingsRepository;

    public OnboardingViewModel(SettingsDataStoreRepository settingsDataStoreRepository) {
        Intrinsics.checkNotNullParameter(settingsDataStoreRepository, "settingsDataStoreRepository");
        this.settingsRepository = settingsDataStoreRepository;

        // Mark the deep link check as pending and persist the set
        PersistedValues persisted = DeepLinkPrefs.persisted;
        ((Set) persisted.values).add("check_deeplink");
        SharedPreferences.Editor edit = ((SharedPreferences) persisted.preferences).edit();
        edit.putStringSet("PersistedSetValues", (Set) persisted.values);
        // apply() updates memory at once and writes to disk in the background; adding a name
        // already in the set leaves it unchanged.
        edit.apply();
    }
}
