/*
 * Hosts the app's Compose UI. The constructor sets up a lazily built DataStateViewModel and a
 * context-available callback. onCreate installs the splash screen, runs the base onCreate through
 * setupViewModelExtras, starts the view model's work, sets up edge-to-edge system bars and sets
 * the Compose content. Content resolves a MainViewModel and provides the update manager, cast
 * controller, remote config, deep link and Zendesk controllers through AppLocals; if any of these
 * fields is still null when Content or onStart reads it, the call throws. A per-activity component
 * store, created once under a lock, carries an extras holder that setupViewModelExtras fills and
 * onDestroy clears.
 */
package co.eltemex.ui.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Preconditions;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.core.splashscreen.SplashScreen;

import co.eltemex.data.utils.CustomAppUpdateManagerImpl;

import repository.ChromecastController;

import unnamed.Timber;

import unnamed.ActivityComponentStore;
import unnamed.ActivityContentLambda;
import unnamed.ActivityStartupTask;
import unnamed.AnalyticsEvents;
import unnamed.CastInitException;
import unnamed.BaseComponentActivity;
import unnamed.CastContextHelper;
import unnamed.CastCleanupTask;
import unnamed.CastViewModel;
import unnamed.ComponentManagerHolder;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers2;
import unnamed.ContextAvailableCallback;
import unnamed.FactoryEntryPoint;
import unnamed.MainDispatcherHolder;
import unnamed.ProvidedContentLambda;
import unnamed.ViewModelArgsLambda;
import unnamed.EdgeToEdgeSupport;
import unnamed.AppLocals;
import unnamed.CoroutineUtils;
import unnamed.DataStateViewModel;
import unnamed.DeepLinkController;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeUpdater;
import unnamed.EntryPointAccess;
import unnamed.EqualityUtil;
import unnamed.ExtrasHolder;
import unnamed.FlagStore;
import unnamed.InjectingViewModelFactory;
import unnamed.InsetsWatcherView;
import unnamed.LaunchHelper;
import unnamed.LayerHandle;
import unnamed.LogTree;
import unnamed.MainComposeDelegate;
import unnamed.RemoteConfigHolder;
import unnamed.RemoteConfigCompleteListener;
import unnamed.RetainedComponentFactory;
import unnamed.RetainedComponentHolder;
import unnamed.RetainedComponentViewModel;
import unnamed.SuspendBlock;
import unnamed.ZendeskController;

/**
 * Satisfies ComponentManagerHolder by handing out the component held in its lazily created
 * ActivityComponentStore.
 */
public final class MainComposeActivity extends BaseComponentActivity implements ComponentManagerHolder {
    public static final int $stable = 0;
    /**
     * Volatile so that the unlocked first check in getActivityComponent sees a store fully built
     * by another thread; it is only written while holding lock.
     */
    public volatile ActivityComponentStore activityComponent;
    /**
     * This field and the other controller fields are read by Content and onStart behind null
     * checks, so they must be assigned before either runs.
     */
    public CustomAppUpdateManagerImpl appUpdateManager;
    public ChromecastController chromecastController;
    public DeepLinkController deepLinkController;
    public final Object lock = new Object();
    public RemoteConfigHolder remoteConfig;
    public boolean started = false;
    public ZendeskController zendeskController;
    public SplashScreen splashScreen;
    /**
     * The view model is not built until getValue() is first called, which onCreate does right
     * after the base onCreate has run.
     */
    public final ViewModelLazy<DataStateViewModel> viewModel;

    public MainComposeActivity() {
        // ComponentActivity dispatches context-available callbacks during onCreate, so this runs
        // before any of the work below in onCreate.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
        ViewModelArgsLambda producer = new ViewModelArgsLambda(this, 0);
        // ViewModelLazy takes the class, then the store, factory and extras producers, so the
        // lambda with index 0 supplies the factory and index 1 the store.
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(DataStateViewModel.class), new ViewModelArgsLambda(this, 1), producer, new ViewModelArgsLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getActivityComponent, so the first call also creates the store.
        return getActivityComponent().component();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is kept as the fallback inside InjectingViewModelFactory; a new wrapper
        // is built on every call.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        MainComposeDelegate entryPoint = (MainComposeDelegate) (FactoryEntryPoint) EntryPointAccess.get(this, FactoryEntryPoint.class);
        Map<String, Boolean> keys = entryPoint.buildSettings();
        // LayerHandle is built from the entry point's viewModel and navigator and given to the
        // factory as its builder.
        LayerHandle builder = new LayerHandle(entryPoint.viewModel, entryPoint.navigator);
        return new InjectingViewModelFactory(keys, defaultViewModelProviderFactory, builder);
    }

    /**
     * Composable body for the main screen. It resolves its view model and modifier defaults,
     * provides five activity-held objects to the composition, and registers itself for restart
     * with changed | 1.
     */
    public final void Content(SnackbarHostState scaffoldState, Modifier modifier, MainViewModel contentViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1036756742);
        // dirty merges the caller's flags with whether scaffoldState and this activity changed
        // since the last composition; shouldExecute uses it to choose between running the body and
        // skipping the group.
        int dirty = changed | (composer.changed(scaffoldState) ? 4 : 2) | 0xb0 | (composer.changed(this) ? 2048 : 1024);
        MainViewModel resolvedViewModel;
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // A restart passes changed | 1, so if the defaults are still valid the modifier and
            // view model resolved in the earlier composition are reused instead of being looked up
            // again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedViewModel = contentViewModel;
            } else {
                // On a first composition the view model comes from the nearest
                // LocalViewModelStoreOwner, and the modifier falls back to the empty
                // Modifier.Companion.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    // Without an owner there is no store to hold MainViewModel, so composition
                    // stops here.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The owner's default factory and creation extras are used when it offers them;
                // otherwise the factory helper gets null and the extras are empty.
                ViewModelProvider.Factory factory = ComposeHelpers2.createViewModelFactory(owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (MainViewModel) ViewModelKt.viewModel(MainViewModel.class, owner, null, factory, extras, composer, 0, 0);
                resolvedModifier = Modifier.Companion;
            }
            composer.endDefaults();
            CustomAppUpdateManagerImpl updateManager = this.appUpdateManager;
            // Either the helper throws with the property name or the following throw null does, so
            // a missing field always ends composition with an exception.
            if (updateManager == null) {
                EqualityUtil.throwUninitializedProperty("appUpdateManager");
                throw null;
            }
            // Collects the update manager's flow into Compose State so that a new update state
            // recomposes the content lambda that receives it.
            State updateState = SnapshotStateKt.collectAsState(((CustomAppUpdateManagerImpl) updateManager).updateState, null, composer, 0, 1);
            ProvidableCompositionLocal updateManagerLocal = AppLocals.LocalAppUpdateManager;
            // The field is read and null-checked a second time here, separately from the read used
            // for collectAsState.
            CustomAppUpdateManagerImpl updateManagerRef = this.appUpdateManager;
            if (updateManagerRef == null) {
                EqualityUtil.throwUninitializedProperty("appUpdateManager");
                throw null;
            }
            ProvidedValue updateManagerValue = updateManagerLocal.provides(updateManagerRef);
            ProvidableCompositionLocal castLocal = AppLocals.LocalChromecastController;
            ChromecastController castController = this.chromecastController;
            if (castController == null) {
                EqualityUtil.throwUninitializedProperty("chromecastController");
                throw null;
            }
            ProvidedValue castValue = castLocal.provides(castController);
            ProvidableCompositionLocal configLocal = AppLocals.LocalConfigValues;
            RemoteConfigHolder config = this.remoteConfig;
            if (config == null) {
                EqualityUtil.throwUninitializedProperty("remoteConfig");
                throw null;
            }
            ProvidedValue configValue = configLocal.provides(config);
            ProvidableCompositionLocal deepLinkLocal = AppLocals.LocalDeepLinkController;
            DeepLinkController deepLinks = this.deepLinkController;
            if (deepLinks == null) {
                EqualityUtil.throwUninitializedProperty("deepLinkController");
                throw null;
            }
            ProvidedValue deepLinkValue = deepLinkLocal.provides(deepLinks);
            ProvidableCompositionLocal zendeskLocal = AppLocals.LocalZendeskController;
            ZendeskController zendesk = this.zendeskController;
            if (zendesk == null) {
                EqualityUtil.throwUninitializedProperty("zendeskController");
                throw null;
            }
            // All five values are provided at once around the remembered content lambda, which
            // receives the resolved modifier, scaffold state, view model, this activity and the
            // collected update state.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{updateManagerValue, castValue, configValue, deepLinkValue, zendeskLocal.provides(zendesk)}, (Function2) ComposableLambdas.rememberLambda(152984634, new ProvidedContentLambda(resolvedModifier, scaffoldState, resolvedViewModel, this, updateState), composer), composer, 56);
            composer.startReplaceGroup(-909207992);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedViewModel = contentViewModel;
        }
        // A non-null scope means this group can be recomposed on its own, so a restart lambda is
        // registered for it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            MainViewModel restartViewModel = resolvedViewModel;
            scope.updateScope((restartComposer, flags) -> {
                // Passing changed | 1 makes the restart take the defaults-skipped branch and keep
                // restartModifier and restartViewModel.
                Content(scaffoldState, restartModifier, restartViewModel, restartComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final ActivityComponentStore getActivityComponent() {
        // Double-checked locking ensures that only one ActivityComponentStore is ever created for
        // this activity, even when called from several threads.
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentStore(this);
                }
            }
        }
        return this.activityComponent;
    }

    public final void setupViewModelExtras(Bundle bundle) {
        // This is the activity's only super.onCreate call, so onCreate depends on this method for
        // the base lifecycle setup.
        super.onCreate(bundle);
        ActivityComponentStore activityComponent = getActivityComponent();
        RetainedComponentHolder retainedHolder = activityComponent.retainedHolder;
        ViewModelStoreOwner owner = retainedHolder.owner;
        MainComposeActivity activity = retainedHolder.activity;
        // Builds a provider over the retained owner's ViewModelStore, so the
        // RetainedComponentViewModel it returns outlives this activity instance across
        // configuration changes.
        RetainedComponentFactory factory = new RetainedComponentFactory(0, activity);
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModelProvider lifecycleViewModelReference = new ViewModelProvider(viewModelStore, factory, extras);
        Class<RetainedComponentViewModel> componentClass = RetainedComponentViewModel.class;
        String className = componentClass.getCanonicalName();
        if (className != null) {
            // The key matches the one ViewModelProvider.get(Class) builds by default, so every
            // activity instance sharing the retained store gets the same view model.
            ExtrasHolder holder = ((RetainedComponentViewModel) lifecycleViewModelReference.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), componentClass)).extrasHolder;
            activityComponent.extrasHolder = holder;
            // Extras are set only when empty: either on the first creation, or again after
            // onDestroy has cleared them.
            if ((CreationExtras) holder.extras == null) {
                CreationExtras defaultViewModelCreationExtras = activityComponent.activity.getDefaultViewModelCreationExtras();
                // Throws IllegalStateException if the holder's nonComponentActivity flag is false.
                Preconditions.checkState(holder.nonComponentActivity, "setExtras should only be called for an Activity that extends ComponentActivity");
                holder.extras = defaultViewModelCreationExtras;
            }
            return;
        }
        // getCanonicalName returns null for local and anonymous classes, so no key can be built.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Installed before the base onCreate runs inside setupViewModelExtras, as the SplashScreen
        // API requires.
        SplashScreen splash = SplashScreen.installSplashScreen(this);
        this.splashScreen = splash;
        setupViewModelExtras(bundle);
        DataStateViewModel value = (DataStateViewModel) this.viewModel.getValue();
        // First access to the lazy view model happens here, and then the view model's startup
        // block is launched as a coroutine.
        LaunchHelper.launch(CoroutineUtils.M(value), null, null, new SuspendBlock(13, null, value), 3);
        Window window = getWindow();
        int index = 0;
        // With false, content draws behind the status and navigation bars; the insets watcher and
        // bar styles below handle the rest of the edge-to-edge setup.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // The "First Open" event is logged only while the flag is unset, and the flag is set
        // immediately after, so later launches skip it.
        if (!FlagStore.isSet(this, "first_open")) {
            AnalyticsEvents.logEvent("First Open");
            FlagStore.markSet(this, "first_open");
        }
        Function1<Resources, Boolean> statusBarDetector = EdgeToEdgeSupport::isDarkMode;
        // The status bar gets scrim colours of 0 in both light and dark mode, while the navigation
        // bar below uses the shared light and dark scrims.
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0, statusBarDetector);
        int lightScrim = EdgeToEdgeSupport.lightScrim;
        int darkScrim = EdgeToEdgeSupport.darkScrim;
        Function1<Resources, Boolean> navigationBarDetector = EdgeToEdgeSupport::isDarkMode;
        SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(lightScrim, darkScrim, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        EdgeToEdgeBase edgeToEdge = EdgeToEdgeSupport.impl;
        // The implementation is picked by SDK level once (35 and up, 30 to 34, otherwise the base
        // class) and then cached in EdgeToEdgeSupport.impl for later activities.
        if (edgeToEdge == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                edgeToEdge = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                edgeToEdge = new EdgeToEdgeApi30();
            } else {
                edgeToEdge = new EdgeToEdgeBase();
            }
            EdgeToEdgeSupport.impl = edgeToEdge;
        }
        EdgeToEdgeImpl impl = edgeToEdge;
        EdgeToEdgeUpdater updater = new EdgeToEdgeUpdater(impl, statusBarStyle, navigationBarStyle, this, decorView, 1);
        // The decor view is cast to ViewGroup so its children can be scanned; the scan stops at
        // the first child tagged with an EdgeToEdgeImpl.
        ViewGroup group = (ViewGroup) decorView;
        // Attach a hidden watcher view unless one tagged with the edge-to-edge impl is already present.
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new InsetsWatcherView(updater, context);
                view.setTag(impl);
                // Visibility 8 is View.GONE, so the watcher takes no layout space, and
                // setWillNotDraw keeps it out of drawing.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = index + 1;
            View childAt = group.getChildAt(index);
            // A null child at an index below getChildCount is treated as an indexing error.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = next;
        }
        // Applies the bar styles now instead of waiting for the watcher view to report insets.
        updater.run();
        Window currentWindow = getWindow();
        impl.applyTo(currentWindow);
        ActivityContentLambda content = new ActivityContentLambda(12, this);
        // Content is set only after the window and system bars are configured.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1604377913, true, content));
        // Startup work runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        LaunchHelper.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ActivityStartupTask(this, null, 1), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the extras lets the next onCreate fill the holder again with that instance's
        // own creation extras.
        ExtrasHolder holder = getActivityComponent().extrasHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stream 3 is AudioManager.STREAM_MUSIC, so while this activity is in front the volume
        // keys change media volume.
        setVolumeControlStream(3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        RemoteConfigHolder config = this.remoteConfig;
        if (config == null) {
            EqualityUtil.throwUninitializedProperty("remoteConfig");
            throw null;
        }
        // Remote config is fetched and activated on every start; the result is handled by
        // RemoteConfigCompleteListener.
        config.source.fetchAndActivate().addOnCompleteListener(new RemoteConfigCompleteListener(config, 0));
        ChromecastController controller = this.chromecastController;
        if (controller == null) {
            EqualityUtil.throwUninitializedProperty("chromecastController");
            throw null;
        }
        CastViewModel cast = (CastViewModel) controller;
        LogTree forest = Timber.Forest;
        forest.tag("ChromecastQueue");
        forest.debug("initializing");
        GoogleApiAvailabilityLight checker = GoogleApiAvailabilityLight.getInstance();
        Context context = cast.getContext();
        // Any status other than 0 (ConnectionResult.SUCCESS) marks casting unavailable and skips
        // all cast setup for this start.
        int status = checker.isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        MutableStateFlow<Boolean> castUnavailable = cast.castUnavailable;
        if (status != 0) {
            castUnavailable.setValue(Boolean.TRUE);
            forest.error(new CastInitException("Couldn't initialize CastContext.", status), "Couldn't initialize CastContext.");
            return;
        }
        castUnavailable.setValue(Boolean.FALSE);
        // The cast view model is registered as a lifecycle observer only when Play services is
        // available.
        getLifecycle().addObserver(cast);
        // A dedicated single-thread executor backs the CastContext creation task and is shut down
        // once the task completes, so its thread does not outlive the work.
        ExecutorService service = Executors.newSingleThreadExecutor();
        Task castContextTask = CastContextHelper.INSTANCE.create(context, service);
        castContextTask.addOnCompleteListener(completed -> service.shutdown());
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // CastCleanupTask gets the pending task and the cast view model and runs on the main
        // dispatcher within the activity's lifecycle scope.
        LaunchHelper.launch(scope, MainDispatcherHolder.dispatcher, null, new CastCleanupTask(castContextTask, cast, null, 0), 2);
    }
}
