package co.eltemex.ui.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.core.splashscreen.SplashScreen;

import co.eltemex.data.utils.CustomAppUpdateManagerImpl;

import repository.ChromecastController;

import timber.log.Timber;

import unnamed.ActionBase;
import unnamed.ActivityComponentStore;
import unnamed.ActivityContentLambda;
import unnamed.ActivityStartupTask;
import unnamed.AnalyticsEvents;
import unnamed.AnimationComposeUtils;
import unnamed.BarColorLambda;
import unnamed.BarStyle;
import unnamed.BaseComponentActivity;
import unnamed.CastContextLoader;
import unnamed.CastInitException;
import unnamed.CastInitTask;
import unnamed.CastViewModel;
import unnamed.Checks;
import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.ComponentManagerHolder;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers2;
import unnamed.ComposeSlot;
import unnamed.Composer;
import unnamed.ContentHolder;
import unnamed.ContentRestartLambda;
import unnamed.ContentSetter;
import unnamed.ContentViewModel;
import unnamed.ContextAvailableCallback;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineUtils;
import unnamed.DataStateViewModel;
import unnamed.DeepLinkController;
import unnamed.DispatcherContext;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeSupport;
import unnamed.EdgeToEdgeUpdater;
import unnamed.EntryPointAccess;
import unnamed.EqualityUtil;
import unnamed.ErrorReporter;
import unnamed.ExecutorDispatcher;
import unnamed.ExtrasHolder;
import unnamed.Fill;
import unnamed.FlagStore;
import unnamed.InjectingViewModelFactory;
import unnamed.InsetsWatcherView;
import unnamed.LaunchHelper;
import unnamed.LayerHandle;
import unnamed.LifecycleScope;
import unnamed.LifecycleScopes;
import unnamed.LogTree;
import unnamed.Logger3;
import unnamed.MainComposeDelegate;
import unnamed.MainContext;
import unnamed.MainLocals;
import unnamed.Modifier2;
import unnamed.MutableFlow;
import unnamed.MutableState;
import unnamed.PendingTask;
import unnamed.PlayServicesAvailability;
import unnamed.PlayServicesChecker;
import unnamed.ProvidableLocal;
import unnamed.ProvidedContentLambda;
import unnamed.ProvidedValue;
import unnamed.RemoteConfigHolder;
import unnamed.RemoteConfigCompleteListener;
import unnamed.RetainedComponentFactory;
import unnamed.RetainedComponentHolder;
import unnamed.RetainedComponentViewModel;
import unnamed.ScaffoldState;
import unnamed.ScopeUpdate;
import unnamed.ServiceLocals;
import unnamed.StateCollectors;
import unnamed.StoreOwner;
import unnamed.StoreOwnerLocal;
import unnamed.SuspendBlock;
import unnamed.ViewModelArgsLambda;
import unnamed.ViewModelComposables;
import unnamed.ViewModelFactoryEntryPoint;
import unnamed.ViewModelKeys;
import unnamed.ViewModelLookup;
import unnamed.ViewModelStorage;
import unnamed.ViewModelStoreImpl;
import unnamed.WindowFitting;
import unnamed.ZendeskController;

public final class MainComposeActivity extends BaseComponentActivity implements ComponentManagerHolder {
    public static final int $stable = 0;
    public volatile ActivityComponentStore activityComponent;
    public CustomAppUpdateManagerImpl appUpdateManager;
    public ChromecastController chromecastController;
    public DeepLinkController deepLinkController;
    public final Object lock = new Object();
    public RemoteConfigHolder remoteConfig;
    public boolean started = false;
    public ZendeskController zendeskController;
    public SplashScreen splashScreen;
    public final ContentHolder viewModel;

    public MainComposeActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
        ViewModelArgsLambda producer = new ViewModelArgsLambda(this, 0);
        this.viewModel = new ContentHolder(ClassReferences.of(DataStateViewModel.class), new ViewModelArgsLambda(this, 1), producer, new ViewModelArgsLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().component();
    }

    @Override
    public final ViewModelStoreImpl getDefaultViewModelProviderFactory() {
        ViewModelStoreImpl defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        MainComposeDelegate entryPoint = (MainComposeDelegate) (ViewModelFactoryEntryPoint) EntryPointAccess.get(this, ViewModelFactoryEntryPoint.class);
        ViewModelKeys keys = entryPoint.viewModelKeys();
        LayerHandle builder = new LayerHandle(entryPoint.appComponent, entryPoint.retainedComponent);
        return new InjectingViewModelFactory(keys, defaultViewModelProviderFactory, builder);
    }

    /**
     * Resolves a ContentViewModel from the current ViewModelStoreOwner when defaults apply. It
     * then provides the five injected controllers as composition locals around the content. All
     * five fields must be injected before the first composition, or throwUninitialized throws.
     */
    public final void Content(ScaffoldState scaffoldState, Modifier2 modifier, ContentViewModel contentViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1036756742);
        int dirty = changed | (composer.changed(scaffoldState) ? 4 : 2) | 0xb0 | (composer.changed(this) ? 2048 : 1024);
        ContentViewModel resolvedViewModel;
        Modifier2 resolvedModifier;
        // The body is skipped only when the inputs are unchanged and the composer allows skipping.
        // Otherwise it runs in full.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // With valid defaults from an earlier composition, the passed modifier and view model
            // are reused rather than resolved again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedViewModel = contentViewModel;
            } else {
                StoreOwner owner = StoreOwnerLocal.current(composer);
                // With no owner in the composition no view model can be created, so the illegal
                // state is reported and nothing is composed.
                if (owner == null) {
                    Logger3.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelStoreImpl factory = ComposeHelpers2.viewModelFactory(AnimationComposeUtils.asFactoryOwner(owner), composer);
                ActionBase extras = AnimationComposeUtils.creationExtras(owner);
                resolvedViewModel = (ContentViewModel) ViewModelComposables.viewModel(ClassReferences.of(ContentViewModel.class), owner, factory, extras, composer);
                resolvedModifier = Fill.base;
            }
            composer.endDefaults();
            CustomAppUpdateManagerImpl updateManager = this.appUpdateManager;
            if (updateManager == null) {
                EqualityUtil.throwUninitialized("appUpdateManager");
                throw null;
            }
            // Collected as Compose state so the content recomposes whenever the update state
            // changes.
            MutableState updateState = StateCollectors.collectAsState(((CustomAppUpdateManagerImpl) updateManager).updateState, composer);
            ProvidableLocal updateManagerLocal = MainLocals.appUpdateManagerLocal;
            CustomAppUpdateManagerImpl updateManagerRef = this.appUpdateManager;
            if (updateManagerRef == null) {
                EqualityUtil.throwUninitialized("appUpdateManager");
                throw null;
            }
            ProvidedValue updateManagerValue = updateManagerLocal.provides(updateManagerRef);
            ProvidableLocal castLocal = ServiceLocals.chromecastControllerLocal;
            ChromecastController castController = this.chromecastController;
            if (castController == null) {
                EqualityUtil.throwUninitialized("chromecastController");
                throw null;
            }
            ProvidedValue castValue = castLocal.provides(castController);
            ProvidableLocal configLocal = ServiceLocals.remoteConfigLocal;
            RemoteConfigHolder config = this.remoteConfig;
            if (config == null) {
                EqualityUtil.throwUninitialized("remoteConfig");
                throw null;
            }
            ProvidedValue configValue = configLocal.provides(config);
            ProvidableLocal deepLinkLocal = MainLocals.deepLinkControllerLocal;
            DeepLinkController deepLinks = this.deepLinkController;
            if (deepLinks == null) {
                EqualityUtil.throwUninitialized("deepLinkController");
                throw null;
            }
            ProvidedValue deepLinkValue = deepLinkLocal.provides(deepLinks);
            ProvidableLocal zendeskLocal = MainLocals.zendeskControllerLocal;
            ZendeskController zendesk = this.zendeskController;
            if (zendesk == null) {
                EqualityUtil.throwUninitialized("zendeskController");
                throw null;
            }
            LaunchHelper.provideLocals(new ProvidedValue[]{updateManagerValue, castValue, configValue, deepLinkValue, zendeskLocal.provides(zendesk)}, ComposableLambdas.rememberLambda(152984634, new ProvidedContentLambda(resolvedModifier, scaffoldState, resolvedViewModel, this, updateState), composer), composer, 56);
            composer.startReplaceGroup(-909207992);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedViewModel = contentViewModel;
        }
        // The scope is non-null only when this group can restart. The lambda calls Content again
        // with the same arguments.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestartLambda(this, scaffoldState, resolvedModifier, resolvedViewModel, changed, 12);
        }
    }

    /**
     * Double-checked lazy creation. The second null check inside the lock stops two racing threads
     * from each building a store. activityComponent is volatile, so other threads see the store
     * fully built.
     */
    @Override
    public final ActivityComponentStore getActivityComponent() {
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentStore(this);
                }
            }
        }
        return this.activityComponent;
    }

    /**
     * Calls super.onCreate itself, so onCreate must not call it again. It fetches the
     * RetainedComponentViewModel under the key "androidx.lifecycle.ViewModelProvider.DefaultKey:"
     * plus the class's qualified name, which is the key ViewModelProvider uses by default, so
     * recreation finds the same instance.
     */
    public final void setupViewModelExtras(Bundle bundle) {
        super.onCreate(bundle);
        ActivityComponentStore activityComponent = getActivityComponent();
        RetainedComponentHolder retainedHolder = activityComponent.retainedHolder;
        StoreOwner owner = retainedHolder.owner;
        MainComposeActivity activity = retainedHolder.activity;
        RetainedComponentFactory factory = new RetainedComponentFactory(0, activity);
        ViewModelStorage viewModelStore = owner.getViewModelStore();
        ActionBase extras = AnimationComposeUtils.creationExtras(owner);
        ViewModelLookup lifecycleViewModelReference = new ViewModelLookup(viewModelStore, factory, extras);
        ClassReference componentClass = ClassReferences.of(RetainedComponentViewModel.class);
        String className = componentClass.qualifiedName();
        // Local and anonymous classes have no qualified name and cannot be keyed, so they are
        // rejected with an illegal-argument report.
        if (className != null) {
            ExtrasHolder holder = ((RetainedComponentViewModel) lifecycleViewModelReference.get(componentClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className))).extrasHolder;
            activityComponent.extrasHolder = holder;
            // Extras are stored only when none are held, so a later call keeps the existing
            // extras; onDestroy clears them so the next onCreate stores fresh ones.
            if ((ActionBase) holder.extras == null) {
                ActionBase defaultViewModelCreationExtras = activityComponent.activity.getDefaultViewModelCreationExtras();
                Checks.checkState(holder.nonComponentActivity, "setExtras should only be called for an Activity that extends ComponentActivity");
                holder.extras = defaultViewModelCreationExtras;
            }
            return;
        }
        Logger3.illegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The splash delegate is installed before setupViewModelExtras runs super.onCreate; keep
        // this order.
        SplashScreen splash = SplashScreen.installSplashScreen(this);
        this.splashScreen = splash;
        setupViewModelExtras(bundle);
        // The first read of viewModel creates DataStateViewModel, so it must come after
        // setupViewModelExtras has run super.onCreate and set the extras.
        DataStateViewModel value = (DataStateViewModel) this.viewModel.getValue();
        LaunchHelper.launch(CoroutineUtils.viewModelScope(value), null, null, new SuspendBlock(13, null, value), 3);
        Window window = getWindow();
        int index = 0;
        // Lays content out behind the system bars, so the content itself must handle the insets.
        WindowFitting.setDecorFitsSystemWindows(window, false);
        // The flag is set only after the event is tracked, so "First Open" is sent once per flag
        // store.
        if (!FlagStore.isSet(0, "first_open", new Logger3(9))) {
            AnalyticsEvents.track("First Open");
            FlagStore.markSet("first_open");
        }
        BarColorLambda statusBarDetector = new BarColorLambda(21);
        // Both scrims are 0, which as an ARGB color int is fully transparent.
        BarStyle statusBarStyle = new BarStyle(0, 0, statusBarDetector);
        int lightScrim = EdgeToEdgeSupport.lightScrim;
        int darkScrim = EdgeToEdgeSupport.darkScrim;
        BarColorLambda navigationBarDetector = new BarColorLambda(21);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        // The edge-to-edge implementation is chosen once per process by SDK level and cached in a
        // static: 35 and up, 30 to 34, and a base version below 30.
        EdgeToEdgeBase edgeToEdge = EdgeToEdgeSupport.impl;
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
        ViewGroup group = (ViewGroup) decorView;
        // Attach a hidden watcher view unless one tagged with the edge-to-edge impl is already present.
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new InsetsWatcherView(updater, context);
                view.setTag(impl);
                // 8 is View.GONE, so the watcher view takes no layout space and never draws.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = index + 1;
            View childAt = group.getChildAt(index);
            // A null child inside the counted range is treated as out of bounds rather than
            // skipped.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = next;
        }
        // Applies the bar styles now instead of waiting for the watcher view.
        updater.run();
        Window currentWindow = getWindow();
        impl.applyTo(currentWindow);
        ActivityContentLambda content = new ActivityContentLambda(12, this);
        // Content is set only after the window and bars are configured.
        ContentSetter.setContent(this, new ComposeSlot(content, 1604377913, true));
        LaunchHelper.launch(LifecycleScopes.scopeOf(this), null, null, new ActivityStartupTask(this, null, 1), 3);
    }

    /**
     * Dropping the extras here makes the next setupViewModelExtras call store fresh ones.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder holder = getActivityComponent().extrasHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 3 is AudioManager.STREAM_MUSIC, so the volume keys change media volume while this
        // activity is in front.
        setVolumeControlStream(3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        RemoteConfigHolder config = this.remoteConfig;
        if (config == null) {
            EqualityUtil.throwUninitialized("remoteConfig");
            throw null;
        }
        // Remote config is fetched and activated on every start. The result is handled in the
        // completion listener.
        config.source.fetchAndActivate().addOnCompleteListener(new RemoteConfigCompleteListener(config, 0));
        ChromecastController controller = this.chromecastController;
        if (controller == null) {
            EqualityUtil.throwUninitialized("chromecastController");
            throw null;
        }
        CastViewModel cast = (CastViewModel) controller;
        LogTree forest = Timber.Forest;
        forest.tag("ChromecastQueue");
        forest.debug("initializing");
        PlayServicesChecker checker = PlayServicesAvailability.instance;
        Context context = cast.context;
        int status = checker.availability(PlayServicesChecker.requiredVersion, context);
        MutableFlow castUnavailable = cast.castUnavailable;
        // Any non-zero availability status counts as unavailable. The flag is set to true and the
        // failure reported, and both the lifecycle observer and the cast context load are skipped.
        if (status != 0) {
            Boolean unavailableValue = Boolean.TRUE;
            castUnavailable.update(null, unavailableValue);
            ErrorReporter.report(3, new CastInitException("Couldn't initialize CastContext.", status), null);
            return;
        }
        Boolean availableValue = Boolean.FALSE;
        castUnavailable.update(null, availableValue);
        getLifecycle().addObserver(cast);
        ExecutorService service = Executors.newSingleThreadExecutor();
        new ExecutorDispatcher(service);
        PendingTask castContextTask = CastContextLoader.sharedInstance(context, service);
        LifecycleScope scope = LifecycleScopes.scopeOf(this);
        DispatcherContext dispatcher = CoroutineDispatchers.defaultDispatcher;
        // Cast initialisation runs on the main context within this activity's lifecycle scope.
        LaunchHelper.launch(scope, MainContext.instance, null, new CastInitTask(castContextTask, cast, null, 0), 2);
    }
}
