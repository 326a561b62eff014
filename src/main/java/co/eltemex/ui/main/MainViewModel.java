/*
 * Holds the main screen's session repository and navigator for whoever uses this view model; it
 * starts no work of its own.
 */
package co.eltemex.ui.main;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.SessionRepository;

import services.MainNavigator;

public final class MainViewModel extends ViewModel {

    public final MainNavigator navigator;
    public final SessionRepository sessionRepository;

    public MainViewModel(SessionRepository currentSessionRepository, MainNavigator navigator) {
        // Only the repository is null-checked; the navigator is stored as given.
        Intrinsics.checkNotNullParameter(currentSessionRepository, "currentSessionRepository");
        this.sessionRepository = currentSessionRepository;
        this.navigator = navigator;
    }
}
