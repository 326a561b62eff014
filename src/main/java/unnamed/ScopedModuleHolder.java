package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.eltemex.featurestreamadmin.AdminStreamsViewModel;
import co.eltemex.featurevideoplayer.fullscreen.FullScreenPlayerViewModel;
import co.eltemex.featurevideoplayer.player.producer.MatchProducerViewModel;
import co.eltemex.ui.feature.clubmembership.ClubMembershipsViewModel;
import co.eltemex.ui.feature.clubsearch.ClubSearchViewModel;
import co.eltemex.ui.feature.clubstreams.ClubStreamsViewModel;
import co.eltemex.ui.feature.onboarding.OnboardingViewModel;
import co.eltemex.ui.feature.profile.ProfileViewModel;
import co.eltemex.ui.feature.profile.deleteaccount.DeleteAccountViewModel;
import co.eltemex.ui.feature.profile.settings.SettingsViewModel;
import co.eltemex.ui.feature.signin.SignInViewModel;
import co.eltemex.ui.feature.signup.SignUpViewModel;
import co.eltemex.ui.main.MainViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * A view model's component: the app's graph, the activity's retained component and the view
 * model's saved state, from which DependencyFactory2 (group 1) makes the graph's view models.
 */
public final class ScopedModuleHolder {
    /** The view models by DependencyFactory2's variant. */
    private static final List<Class<?>> VIEW_MODELS = Arrays.asList(
            ClubSearchViewModel.class, ClubStreamsViewModel.class, AdminStreamsViewModel.class, StatefulHandler.class,
            ClubViewModel.class, ClubMembershipsViewModel.class, DeleteAccountViewModel.class, ListenerSet.class,
            HomeViewModel.class, DataStateViewModel.class, MatchDetailsViewModel.class, ScoreboardViewModel.class,
            StreamViewModel.class, AccountViewModel.class, ProfileViewModel.class, SettingsViewModel.class,
            SignInViewModel.class, SignUpViewModel.class, MainViewModel.class, VideoSink.class,
            WebSocketViewModel.class, OnboardingViewModel.class);

    public final ServiceModule module;
    public final RetainedComponent retained;
    public final SavedStateHandle handle;

    public ScopedModuleHolder(ServiceModule module, RetainedComponent retained, SavedStateHandle handle) {
        this.module = module;
        this.retained = retained;
        this.handle = handle;
    }

    /** Whether the graph makes view models of [modelClass]. */
    public static boolean makes(Class<?> modelClass) {
        return VIEW_MODELS.contains(modelClass) || modelClass == ClubHolder.class || modelClass == pu2.class
                || modelClass == UserViewModel.class || modelClass == FullScreenPlayerViewModel.class;
    }

    public ViewModel create(Class<?> modelClass) {
        // The club settings' and the full-screen player's view models, which no variant names.
        if (modelClass == ClubHolder.class) {
            return new ClubHolder(handle, (MatchesRepository) module.provider36.get());
        }
        // The main screen's user state (ScreenComposables).
        if (modelClass == UserViewModel.class) {
            return new UserViewModel((AuthSessionManager) module.provider6.get(), (DataStorePreferencesRepository) module.provider1.get());
        }
        if (modelClass == pu2.class) {
            return new pu2(handle, (MatchScheduler) module.provider34.get());
        }
        // The full-screen player's cast, download and skip-to-event states, on the app's cast controller.
        if (modelClass == FullScreenPlayerViewModel.class) {
            return new FullScreenPlayerViewModel(handle, (CastViewModel) module.provider25.get(), (DataStorePreferencesRepository) module.provider1.get());
        }
        return (ViewModel) new DependencyFactory2(module, this, VIEW_MODELS.indexOf(modelClass), 1).get();
    }
}
