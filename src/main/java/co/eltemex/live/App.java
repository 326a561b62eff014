/*
 * Application entry point that sets up dependency injection, logs startup history and applies the
 * theme mode. onCreate first runs injectDependencies, which fills fileDownloadOkHttpClient and
 * getThemeMode from dependencyContainer once, and then initializeApp, which logs the previous
 * startup time. onCreate then hands the download client to MediaDataSourceProvider, blocks until
 * the getThemeMode flow yields its first ThemeMode, and sets the night mode from it. Finally it
 * launches a coroutine on the main dispatcher that keeps using the same flow.
 */
package co.eltemex.live;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import co.eltemex.domain.models.ui.ThemeMode;

import io.sentry.android.core.performance.AppStartMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import unnamed.Timber;

import unnamed.ImageDecoderFactory;
import unnamed.ThemeModeGetter;
import unnamed.LaunchScope;
import unnamed.LaunchHelper;
import unnamed.ComponentManager;
import unnamed.EmptyContext;
import unnamed.LogTree;
import unnamed.AppComponent;
import unnamed.ComponentManagerHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ImagePrecision;
import unnamed.ListEntry;
import unnamed.PreferencesStore;
import unnamed.Listener;
import unnamed.Logger3;
import unnamed.ThemeDelegate;
import unnamed.ImageLoaderBuilder;
import unnamed.ServiceModule;
import unnamed.AppSingletonProvider;
import unnamed.AppImageLoader;
import unnamed.CacheMode;
import unnamed.EqualityUtil;
import unnamed.MainDispatcherHolder;
import unnamed.ScopeContext;
import unnamed.JobFactory;
import unnamed.ContextUtil;
import unnamed.EventLog;
import unnamed.ImageComponents;
import unnamed.ListUtil;
import unnamed.TaskDispatcher;
import unnamed.CrossfadeFactory;
import unnamed.DataFlow;
import unnamed.RequestDefaults;
import unnamed.MediaDataSourceProvider;
import unnamed.CompositionHelper;

public class App
        extends Application
        implements ComponentManagerHolder {
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * Null until injectDependencies runs. onCreate copies it into
     * MediaDataSourceProvider.sharedHttpClient right after that call.
     */
    public OkHttpClient fileDownloadOkHttpClient;

    /**
     * Guards the one-time lookup in injectDependencies, so repeated calls reuse the first client
     * and theme getter instead of querying the container again.
     */
    public boolean dependenciesInjected = false;
    public final AppSingletonProvider dependencyContainer = new AppSingletonProvider(new Listener(13, this));

    /**
     * Theme mode
     */
    public ThemeModeGetter getThemeMode;

    @Override
    public final Object generatedComponent() {
        // Returns whatever the container's get() yields, which is the same object that
        // injectDependencies casts to AppComponent and ServiceModule.
        return this.dependencyContainer.get();
    }

    @Override
    public final ComponentManager componentManager() {
        return this.dependencyContainer;
    }

    public final AppImageLoader createImageLoader() {
        // Copies every request default unchanged except the fifth slot, which becomes a
        // CrossfadeFactory(100). It registers empty mapper, keyer, fetcher and decoder lists with
        // a single ImageDecoderFactory interceptor.
        ImageLoaderBuilder imageLoader = new ImageLoaderBuilder(this);
        CrossfadeFactory roundMemoryCache = new CrossfadeFactory(100);
        RequestDefaults defaults = imageLoader.defaults;
        TaskDispatcher interceptorDispatcher = defaults.interceptorDispatcher;
        TaskDispatcher fetcherDispatcher = defaults.fetcherDispatcher;
        TaskDispatcher decoderDispatcher = defaults.decoderDispatcher;
        TaskDispatcher transformationDispatcher = defaults.transformationDispatcher;
        ImagePrecision precision = defaults.precision;
        Bitmap.Config bitmapConfig = defaults.bitmapConfig;
        boolean allowHardware = defaults.allowHardware;
        boolean allowRgb565 = defaults.allowRgb565;
        Drawable placeholder = defaults.placeholder;
        Drawable error = defaults.error;
        Drawable fallback = defaults.fallback;
        CacheMode memoryCachePolicy = defaults.memoryCachePolicy;
        CacheMode diskCachePolicy = defaults.diskCachePolicy;
        CacheMode networkCachePolicy = defaults.networkCachePolicy;
        imageLoader.defaults = new RequestDefaults(interceptorDispatcher, fetcherDispatcher, decoderDispatcher,
                transformationDispatcher, roundMemoryCache, precision, bitmapConfig, allowHardware, allowRgb565,
                placeholder, error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
        ArrayList mappers = new ArrayList();
        ArrayList keyers = new ArrayList();
        ArrayList fetchers = new ArrayList();
        ArrayList decoders = new ArrayList();
        ArrayList interceptors = new ArrayList();
        interceptors.add(new ImageDecoderFactory());
        imageLoader.components = new ImageComponents(ListUtil.toList(mappers), ListUtil.toList(keyers), ListUtil.toList(fetchers), ListUtil.toList(decoders), ListUtil.toList(interceptors));
        return imageLoader.build();
    }

    public final void injectDependencies() {
        AppStartMetrics.onApplicationCreate(this);

        // Later calls skip this block but still run initializeApp.
        if (!this.dependenciesInjected) {
            this.dependenciesInjected = true;
            // The container's component is cast to ServiceModule. provider0 supplies the download
            // client, and provider1 supplies the PreferencesStore behind the theme getter.
            ServiceModule serviceModule = (ServiceModule) (AppComponent) this.dependencyContainer.get();
            this.fileDownloadOkHttpClient = (OkHttpClient) serviceModule.provider0.get();
            this.getThemeMode = new ThemeModeGetter((PreferencesStore) serviceModule.provider1.get(), 0);
        }

        initializeApp();
        AppStartMetrics.onApplicationPostCreate(this);
    }

    public final void initializeApp() {
        AppStartMetrics.onApplicationCreate(this);
        super.onCreate();

        // When shouldSkipInit returns true, startup history is neither read nor recorded, and
        // CompositionHelper.application is not assigned here.
        if (EqualityUtil.shouldSkipInit(this)) {
            AppStartMetrics.onApplicationPostCreate(this);
            return;
        }

        CompositionHelper.application = this;

        // Read the last recorded startup time before recording this one
        List previous = (List) ((ConcurrentHashMap) EventLog.INSTANCE.getEvents()).get("app_startup");
        // A missing "app_startup" key and an empty list both end with previousDate null, so the
        // log line reads "Previous Session: null".
        if (previous == null) {
            previous = Collections.EMPTY_LIST;
        }
        Date previousDate;
        if (previous.isEmpty()) {
            previousDate = null;
        } else {
            // The last stored Long is passed to Date as epoch milliseconds. Reading it before
            // record("app_startup") keeps any entry added for this launch out of the log line.
            long lastSignature = (Long) previous.get(previous.size() - 1);
            previousDate = new Date(lastSignature);
        }
        EventLog.INSTANCE.record("app_startup");
        LogTree forest = Timber.Forest;
        forest.tag("Startup");
        forest.debug("Previous Session: " + previousDate);

        AppStartMetrics.onApplicationPostCreate(this);
    }

    @Override
    public final void onCreate() {
        AppStartMetrics.onApplicationCreate(this);
        // Must run before the lines below, because it assigns fileDownloadOkHttpClient and
        // getThemeMode, which are null until then.
        injectDependencies();

        // Share the file download client with MediaDataSourceProvider
        MediaDataSourceProvider.sharedHttpClient = this.fileDownloadOkHttpClient;

        // Theme Switching
        if (!EqualityUtil.shouldSkipInit(this)) {
            DataFlow newMode = this.getThemeMode.invoke();
            int nightMode = 1;
            Function2 firstValue = (scope, continuation) -> FlowKt.first(newMode, (Continuation) continuation);
            // runBlocking holds onCreate until the flow emits its first ThemeMode, so the night
            // mode is set before onCreate returns.
            ThemeMode mode = (ThemeMode) LaunchHelper.runBlocking(EmptyContext.INSTANCE, firstValue);

            // LIGHT keeps the initial 1, DARK sets 2 and SYSTEM sets -1. The default branch calls
            // Logger3.failUnmatched and returns before setNightMode and the post-create metric.
            switch (mode) {
                case LIGHT:
                    break;
                case DARK:
                    nightMode = 2;
                    break;
                case SYSTEM:
                    nightMode = -1;
                    break;
                default:
                    Logger3.failUnmatched();
                    return;
            }

            ThemeDelegate.setNightMode(nightMode);

            // The launched ListEntry receives the same newMode flow and this App. It runs in a
            // scope built from JobFactory.supervisor() and MainDispatcherHolder.dispatcher.
            ScopeContext context = ContextUtil.combine(JobFactory.supervisor(), MainDispatcherHolder.dispatcher);
            LaunchHelper.launch(new LaunchScope(context), null, null, new ListEntry(newMode, this, null, 6), 3);
        }
        AppStartMetrics.onApplicationPostCreate(this);
    }
}
