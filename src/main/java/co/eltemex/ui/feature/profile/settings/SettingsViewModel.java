/*
 * Gives the settings screen its Chromecast and media controllers. It also holds a flag, kept in
 * the SavedStateHandle under "IS_CLUB_ADMIN_HANDLE", saying whether the current user is a club
 * admin.
 */
package co.eltemex.ui.feature.profile.settings;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import co.eltemex.domain.models.ui.User;

import unnamed.AuthSessionManager;

import repository.ChromecastController;
import repository.SessionRepository;

import services.MediaController;

import kotlinx.coroutines.flow.StateFlow;

public final class SettingsViewModel extends ViewModel {
    public final ChromecastController chromecastController;
    public StateFlow clubAdminState;
    public final MediaController mediaController;

    public SettingsViewModel(SavedStateHandle savedStateHandle, SessionRepository currentSessionRepository, ChromecastController chromecastController, MediaController mediaController) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(currentSessionRepository, "currentSessionRepository");
        Intrinsics.checkNotNullParameter(chromecastController, "chromecastController");
        this.chromecastController = chromecastController;
        this.mediaController = mediaController;
        // The session repository must be an AuthSessionManager, or this cast throws
        // ClassCastException; a null current user makes the admin flag false.
        User currentUser = ((AuthSessionManager) currentSessionRepository).currentUser();
        // The computed flag is only the default: if the handle already holds a value, as after
        // process recreation, that saved value is kept instead.
        this.clubAdminState = savedStateHandle.getStateFlow("IS_CLUB_ADMIN_HANDLE", Boolean.valueOf(currentUser != null && currentUser.isClubAdmin()));
    }
}
