/*
 * Builds objects on demand for a dependency graph, choosing what to build from two ints fixed at
 * construction: group decides how the source object is read and variant decides the type. In group
 * 0 the source is a MainComposeDelegate and get() yields an app update manager, either the
 * delegate's stored one or a newly built one. In every other group the source is a
 * ScopedModuleHolder, and get() builds one of twenty-two view models and handlers, mostly passing
 * its saved handle and drawing dependencies from both the shared component and the holder's own
 * module. An unknown variant throws AssertionError.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;

import java.util.Objects;

import account.AccountRepository;

import co.eltemex.data.utils.CustomAppUpdateManagerImpl;
import co.eltemex.featurestreamadmin.AdminStreamsViewModel;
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

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DependencyFactory2 implements Provider {
    /**
     * Outer selector: 0 reads source as a MainComposeDelegate, and any other value, negative ones
     * included, reads it as a ScopedModuleHolder.
     */
    public final int group;
    /**
     * Untyped so one class serves both groups; get() casts it by group, so a mismatched source
     * surfaces as ClassCastException on the first get().
     */
    public final Object source;
    /**
     * Inner selector within the group: valid values are 0 and 1 for group 0 and 0 through 21
     * otherwise.
     */
    public final int variant;

    /**
     * Stores the arguments without checking them; a bad group, source or variant is only detected
     * when get() runs.
     */
    public DependencyFactory2(ServiceModule serviceModule, Object providerArgs, int variant, int group) {
        this.group = group;
        this.component = serviceModule;
        this.source = providerArgs;
        this.variant = variant;
    }

    /**
     * Graph read for many dependencies (remote config, preferences, session, repositories); in the
     * default group some come from holder.module instead, so which module a provider is read from
     * matters.
     */
    public final ServiceModule component;

    @Override
    public final Object get() {
        // All four fields are final, so repeated get() calls on one factory take the same branch.
        int group = this.group;
        int variant = this.variant;
        Object source = this.source;
        ServiceModule component = this.component;
        switch (group) {
            case 0:
                MainComposeDelegate delegate = (MainComposeDelegate) source;

                switch (variant) {
                    case 0:
                        // The shared update manager (managerHandler) is checked non-null here, so
                        // a missing one throws NullPointerException at this point rather than
                        // later in a caller.
                        CustomAppUpdateManagerImpl navigator = (CustomAppUpdateManagerImpl) delegate.managerHandler$delegate.get();
                        Objects.requireNonNull(navigator);
                        return navigator;
                    // Builds a separate manager on each call from the delegate's activity and the
                    // component's remote config holder, instead of returning the one the delegate
                    // holds.
                    case 1:
                        return new CustomAppUpdateManagerImpl(
                            delegate.activity,
                            (RemoteConfigHolder) component.lazyProvider.get()
                        );
                    default:
                        // Reached for any variant other than 0 or 1; the variant becomes the
                        // error's message.
                        throw new AssertionError(variant);
                }
            default:
                // Fails with ClassCastException if the source is not a ScopedModuleHolder; its
                // handle and module feed the cases below.
                ScopedModuleHolder holder = (ScopedModuleHolder) source;

                switch (variant) {
                    case 0:
                        // The graph has no navigator; a chosen club opens from the screen.
                        return new ClubSearchViewModel(
                            holder.handle,
                            (MatchesRepository) component.provider36.get(),
                            null
                        );
                    case 1:
                        // component.provider26 is cast to CastRepository here, while case 4 casts
                        // holder.module.provider26 to ApiClient, so the same-named provider is
                        // read as different types on the two modules.
                        return new ClubStreamsViewModel(
                            holder.handle,
                            (CastRepository) component.provider26.get()
                        );
                    case 2:
                        return new AdminStreamsViewModel(
                            holder.handle,
                            (StreamRepository) component.provider2.get(),
                            (Analytics) component.provider12.get()
                        );
                    case 3:
                        {
                            // The gateway is checked non-null before it goes to the handler,
                            // so a null fails here instead of later through
                            // StatefulHandler.
                            DataStorePreferencesRepository gatewayUseCase = (DataStorePreferencesRepository) component.provider1.get();
                            DataStorePreferencesRepository gateway = (DataStorePreferencesRepository) holder.module.provider1.get();
                            Objects.requireNonNull(gateway);
                            return new StatefulHandler(gatewayUseCase, gateway);
                        }
                    case 4:
                        // Three wrappers share holder.module.provider26 and differ only by the
                        // trailing int (0, 1, 0), so their order matters; the MatchRepository is
                        // built with 3, the value case 8 also uses.
                        return new ClubViewModel(
                            holder.handle,
                            new ApiClientUseCase((ApiClient) holder.module.provider26.get(), 0),
                            new ApiClientQuery((ApiClient) holder.module.provider26.get(), 1),
                            new MatchRepository((RemoteSource) holder.module.provider34.get(), 3),
                            new ApiClientQuery((ApiClient) holder.module.provider26.get(), 0)
                        );
                    case 5:
                        // Unlike most cases, null goes first and holder.handle is not passed at
                        // all.
                        return new ClubMembershipsViewModel(
                            null,
                            (MatchesRepository) component.provider36.get()
                        );
                    case 6:
                        // The graph has no navigator; the deletion leaves through the session.
                        return new DeleteAccountViewModel(
                            holder.handle,
                            null,
                            (AuthSessionManager) component.provider6.get(),
                            new AccountRepository((AuthRemoteSource) holder.module.provider37.get(), (SessionStore) component.provider6.get(), new DeviceInfoWrapper((DeviceInfo) component.provider11.get()))
                        );
                    case 7:
                        {
                            CastViewModel preferences = (CastViewModel) component.provider25.get();
                            PlayerRepository adapter = new PlayerRepository(
                                (RemoteSource) holder.module.provider34.get(), 2
                            );
                            // The Android context comes from the component's config, not from
                            // holder.
                            Context context = component.config.context;
                            // provider39 is read twice, once for the SubscriptionManager and once
                            // passed straight to ListenerSet; whether both reads give one instance
                            // depends on that provider.
                            SubscriptionManager downloadHelper = new SubscriptionManager(context, (DownloadManager) component.provider39.get());
                            DownloadManager downloadManager = (DownloadManager) component.provider39.get();
                            // unused read of the registry's dispatcher
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            // The shared dispatcher is checked non-null before
                            // it is handed to ListenerSet.
                            CoroutineDispatcher executor = Dispatchers.getIO();
                            Objects.requireNonNull(executor);
                            return new ListenerSet(
                                holder.handle,
                                preferences,
                                adapter,
                                downloadHelper,
                                downloadManager,
                                executor
                            );
                        }
                    case 8:
                        // Builds its MatchRepository with 3 from holder.module and takes
                        // MatchesRepository from component.provider36, as cases 0, 5 and 13 do.
                        return new HomeViewModel(
                            holder.handle,
                            new MatchRepository(
                                (RemoteSource) holder.module.provider34.get(), 3
                            ),
                            (MatchesRepository) component.provider36.get()
                        );
                    case 9:
                        // Unlike most cases, no holder.handle is passed. The session is read from
                        // component, the profile repository from holder.module.
                        return new DataStateViewModel((AuthSessionManager) component.provider6.get(), holder.module.createService());
                    case 10:
                        {
                            // Argument order must match MatchDetailsViewModel's constructor
                            // exactly. Many parameters share a type (PlayerRepository,
                            // MatchRepository, RemoteDataSource) and differ only by the int
                            // passed, so a swap still compiles.
                            ServiceModule module = holder.module;
                            return new MatchDetailsViewModel(
                                    holder.handle,
                                    (CastViewModel) component.provider25.get(),
                                    new ViewStateFlow((RemoteSource) module.provider34.get()),
                                    new PlayerRepository((RemoteSource) module.provider34.get(), 2),
                                    new MatchRepository((RemoteSource) module.provider34.get(), 2),
                                    new MatchRepository((RemoteSource) module.provider34.get(), 4),
                                    new RemoteDataSource((RemoteSource) module.provider34.get(), 1),
                                    new RemoteDataSource((RemoteSource) module.provider34.get(), 0),
                                    new MatchRepository((RemoteSource) module.provider34.get(), 0),
                                    (RemoteSource) module.provider34.get(),
                                    (DownloadProgressTracker) component.provider45.get(),
                                    new SubscriptionManager(component.config.context, (DownloadManager) component.provider39.get()),
                                    (DownloadManager) component.provider39.get(),
                                    (DataStorePreferencesRepository) component.provider1.get(),
                                    (RemoteConfigHolder) component.lazyProvider.get(),
                                    (DataStorePreferencesRepository) module.provider1.get(),
                                    new PlayerRepository((RemoteSource) module.provider34.get(), 1),
                                    new MatchRepository((RemoteSource) module.provider34.get(), 1),
                                    new PlayerRepository((RemoteSource) module.provider34.get(), 3),
                                    new RemoteDataSource((RemoteSource) module.provider34.get(), 2),
                                    new JerseyRepository((RemoteSource) module.provider34.get(), (AuthSessionManager) module.provider6.get(), 0),
                                    new JerseyRepository((RemoteSource) module.provider34.get(), (AuthSessionManager) module.provider6.get(), 1),
                                    new PlayerRepository((RemoteSource) module.provider34.get(), 0),
                                    (ExperimentManager) component.provider15.get(),
                                    new StatsConfig(8)
                            );
                        }
                    case 11:
                        // Uses a MatchRepository built with 4, the same int as one of case 10's
                        // repositories, plus remote config and preferences from component.
                        return new ScoreboardViewModel(
                            holder.handle,
                            (RemoteConfigHolder) component.lazyProvider.get(),
                            (DataStorePreferencesRepository) component.provider1.get(),
                            new MatchRepository((RemoteSource) holder.module.provider34.get(), 4)
                        );
                    case 12:
                        // the producer panel (MatchProducerViewModel is the same panel, with fewer jobs)
                        return new StreamViewModel(
                            new StateHandle(holder.handle),
                            ((RemoteConfigHolder) component.lazyProvider.get())::getBoolean,
                            (StreamRepository) component.provider2.get()
                        );
                    case 13:
                        // provider6 is cast to SessionStore here and to AuthSessionManager in
                        // other cases, so the object it returns must be both types or one cast
                        // fails.
                        return new AccountViewModel(
                            holder.handle,
                            (SessionStore) component.provider6.get(),
                            (MatchesRepository) component.provider36.get()
                        );
                    case 14:
                        // Same session and createService() inputs as case 9, plus holder.handle;
                        // createService() is called again for each view model built.
                        return new ProfileViewModel(
                            holder.handle,
                            (AuthSessionManager) component.provider6.get(),
                            holder.module.createService()
                        );
                    case 15:
                        return new SettingsViewModel(
                                holder.handle,
                                (AuthSessionManager) component.provider6.get(),
                                (CastViewModel) component.provider25.get(),
                                new AccountRepository((AuthRemoteSource) holder.module.provider37.get(), (SessionStore) holder.module.provider6.get(), new DeviceInfoWrapper((DeviceInfo) holder.module.provider11.get()))
                        );
                    case 16:
                        // Sign-in's use case gets a fourth argument, an AnalyticsTracker from
                        // holder.module.provider45, which sign-up in case 17 lacks; case 10
                        // instead casts component.provider45 to DownloadProgressTracker.
                        return new SignInViewModel(
                            holder.handle,
                            new AuthenticationUseCase(
                                (AuthRemoteSource) holder.module.provider37.get(),
                                (SessionStore) holder.module.provider6.get(),
                                holder.module.createService(),
                                (AnalyticsTracker) holder.module.provider45.get()
                            )
                        );
                    case 17:
                        return new SignUpViewModel(
                            holder.handle,
                            new AuthenticationUseCase(
                                (AuthRemoteSource) holder.module.provider37.get(),
                                (SessionStore) holder.module.provider6.get(),
                                holder.module.createService()
                            )
                        );
                    case 18:
                        // The graph has no main navigator.
                        return new MainViewModel((SessionEvents) component.provider46.get(), null);
                    case 19:
                        // Takes the same remote config and component preferences as case 11,
                        // without a match repository.
                        return new VideoSink(
                            holder.handle,
                            (RemoteConfigHolder) component.lazyProvider.get(),
                            (DataStorePreferencesRepository) component.provider1.get()
                        );
                    case 20:
                        return new WebSocketViewModel(
                            holder.handle,
                            (OverlaySender) component.provider47.get()
                        );
                    case 21:
                        // Takes only preferences from holder.module and no handle, unlike cases 11
                        // and 19, which read preferences from component.provider1.
                        return new OnboardingViewModel(
                            (DataStorePreferencesRepository) holder.module.provider1.get()
                        );
                    default:
                        // Any variant outside 0 to 21 lands here; adding a type means adding a
                        // case and constructing the factory with its new number.
                        throw new AssertionError(variant);
                }
        }
    }
}
