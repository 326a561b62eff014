/*
 * Holds the configuration for one namespace, loading it lazily from the client's cached copy and
 * queuing background tasks that depend on its state. getConfig publishes the snapshot through a
 * volatile field guarded by double-checked locking. fetchConfig sends a fetch request and chains
 * its result through the locator's executor.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

public final class RemoteConfigStore {
    public final ServiceLocator component;
    public final String namespace;
    public final String suffix;
    public final boolean fetchOnStart;
    public final ConfigSettings settings;
    /**
     * Read without the lock first; written only inside the synchronized block of getConfig.
     */
    public volatile ConfigSnapshot cachedConfig;
    public final IndexedFactory lockFactory;
    public final ConfigClient client;

    public static final IndexedFactory EMPTY_FACTORY = new IndexedFactory(2);
    public static final StoreOptions DEFAULT_SETTINGS;

    static {
        ConfigFunctions handler = ConfigFunctions.NAMESPACE_RESOLVER;
        int defaultFlags = ConfigSettings.DEFAULT_FLAGS;
        SettingsPreset preset = SettingsPreset.DEFAULT;
        DEFAULT_SETTINGS = new StoreOptions(handler, false, preset);
    }

    public RemoteConfigStore(ServiceLocator component, StoreOptions options) {
        this.component = component;

        Context context = component.context;
        String ns = options.namespace;
        // The resolved namespace is written back into options, so a later store built from the
        // same options skips the resolver.
        if (ns == null) {
            ns = (String) options.namespaceResolver.apply(context);
            options.namespace = ns;
        }

        this.namespace = ns;
        this.suffix = "";
        this.fetchOnStart = options.fetchOnStart;
        this.settings = options.settings;
        this.cachedConfig = null;
        this.lockFactory = new IndexedFactory(3);
        this.client = new ConfigClient(component, this.namespace);
    }

    public final ConfigSnapshot getConfig() {
        ConfigSnapshot config = this.cachedConfig;
        ConfigSnapshot resultConfig = config;

        if (resultConfig == null) {
            synchronized (this) {
                resultConfig = this.cachedConfig;
                if (resultConfig == null) {
                    // Disk access is allowed only around the cached load, and the previous policy
                    // is restored in finally even if loading throws.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
                    try {
                        resultConfig = this.client.loadCached();
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }

                    int remoteConfigState = ((ConfigMetadata) resultConfig.metadata).status - 2;
                    // The body runs unless status is 17 or 18, since 2 is subtracted first.
                    if (remoteConfigState != 15 && remoteConfigState != 16) {
                        ServiceLocator sl = this.component;
                        sl.readiness.check();

                        // With fetchOnStart, a pending fetch or a non-empty token, the cached
                        // payload is registered and tasks are queued. Otherwise task 0 is queued
                        // and the snapshot keeps its metadata but gets empty values.
                        if (this.fetchOnStart || this.client.hasPendingFetch() || !((String) resultConfig.token).isEmpty()) {
                            sl.executor().execute(new ConfigTask(this, 3));
                            sl.registry.register((ConfigPayload) resultConfig.payload, this.settings, this.namespace);
                            if (!this.suffix.equals("")) {
                                sl.executor().execute(new ConfigTask(this, 1));
                            }
                            if (this.client.hasPendingFetch()) {
                                sl.executor().execute(new ConfigTask(this, 2));
                            }
                        } else {
                            sl.executor().execute(new ConfigTask(this, 0));
                            ConfigValues emptyConfig = ConfigValues.empty();
                            ConfigMetadata metadata = (ConfigMetadata) resultConfig.metadata;
                            resultConfig = new ConfigSnapshot(emptyConfig, metadata);
                        }
                    }

                    int fetchState = ((ConfigMetadata) resultConfig.metadata).status;
                    // With fetchOnStart set and status 17, the snapshot is returned but not
                    // cached, so the next call loads it again.
                    if (!this.fetchOnStart || fetchState != 17) {
                        this.cachedConfig = resultConfig;
                    }
                }
            }
        }
        return resultConfig;
    }

    public final void fetchConfig() {
        ConfigClient apiClient = this.client;
        ServiceLocator sl = (ServiceLocator) apiClient.component;

        ConfigFetcher fetcher = (ConfigFetcher) sl.fetcherProvider.get();
        String ns = (String) apiClient.namespace;

        ApiClient httpClient = fetcher.api;
        // The request parameters carry the namespace held by the client.
        RequestBuilder builder = RequestBuilder.create();
        builder.params = new RequestParams(ns, false, 10);

        ResultTask response = httpClient.call(0, builder.build());
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ResultMapper mapper = new ResultMapper(5);

        // The response mapper runs on DirectExecutor, while the transform, the success callback
        // and the listener all run on the component executor.
        PendingFuture transformed = FutureUtils.transform(ConfigFetcher.wrap(response.continueWith(directExecutor, mapper)), ConfigFunctions.RESULT_TRANSFORM, sl.executor());

        FetchCallback onSuccess = new FetchCallback(1, apiClient);

        ServiceLocator component = this.component;
        FutureUtils.chain(transformed, onSuccess, component.executor()).addListener(new FetchListener(this, transformed, 1), component.executor());
    }
}
