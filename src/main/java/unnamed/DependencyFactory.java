/*
 * Assembles a DependencyBundle from fifteen providers. Each get call reads every provider, casts
 * each value to the type the bundle expects and constructs a new bundle. Nothing is cached here,
 * so whether parts are shared between bundles depends on the providers themselves.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DependencyFactory implements BindingFactory {
    /**
     * Supplies the first AuthStore argument; sessionProvider supplies the second, so both must
     * yield an AuthStore.
     */
    public final InstanceProvider authProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider settingsProvider;
    public final ValueProvider userProvider;
    public final CacheSource cacheProvider;
    public final InstanceProvider playerProvider;
    public final InstanceProvider analyticsProvider;
    public final InstanceProvider networkProvider;
    public final InstanceProvider loggerProvider;
    public final ValueProvider configProvider;
    public final LazyValue sessionKeyProvider;
    public final ClientSource clientProvider;
    public final InterceptorSource interceptorProvider;
    /**
     * Both this and sessionKeyProvider are LazyValue, but sessionKeyProvider is read through get
     * while this one is read through its value field.
     */
    public final LazyValue videoProvider;
    public final InstanceProvider executorProvider;

    public DependencyFactory(InstanceProvider authProvider, InstanceProvider sessionProvider,
                             InstanceProvider settingsProvider, ValueProvider userProvider,
                             CacheSource cacheProvider,
                             InstanceProvider playerProvider, InstanceProvider analyticsProvider, InstanceProvider networkProvider,
                             InstanceProvider loggerProvider, ValueProvider configProvider,
                             LazyValue sessionKeyProvider, ClientSource clientProvider,
                             InterceptorSource interceptorProvider, LazyValue videoProvider,
                             InstanceProvider executorProvider) {
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.cacheProvider = cacheProvider;
        this.playerProvider = playerProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
        this.sessionKeyProvider = sessionKeyProvider;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
        this.videoProvider = videoProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so providers are queried in field order. A value
        // of the wrong type fails with ClassCastException before the bundle exists.
        DependencyBundle bundle = new DependencyBundle((AuthStore) this.authProvider.get(),
                (AuthStore) this.sessionProvider.get(), (SettingsStore) this.settingsProvider.get(),
                (UserStore) this.userProvider.get(), (CacheStore) this.cacheProvider.get(),
                (PlayerHolder) this.playerProvider.get(), (AnalyticsTracker) this.analyticsProvider.get(),
                (NetworkClient) this.networkProvider.get(), (LoggerImpl) this.loggerProvider.get(),
                (ConfigData) this.configProvider.get(), (SessionKeyStore) this.sessionKeyProvider.get(),
                (ClientHolder) this.clientProvider.get(), (InterceptorChain) this.interceptorProvider.get(),
                (VideoSource) this.videoProvider.value, (Executor) this.executorProvider.get());
        return bundle;
    }
}
