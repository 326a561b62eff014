/*
 * Wires dependencies for the main Compose activity from an app-level ServiceModule. It fills the
 * activity's injected fields and supplies a map of keys to TRUE. The constructor makes two handler
 * fields with lv1.b over DependencyFactory2 instances built from the same module and this
 * delegate.
 */
package unnamed;

import co.eltemex.data.utils.CustomAppUpdateManagerImpl;
import co.eltemex.ui.main.MainComposeActivity;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import repository.ChromecastController;

public final class MainComposeDelegate implements ActivityInjector, FactoryEntryPoint {
    public final RetainedComponent navigator;
    public final ServiceModule viewModel;

    public final MainComposeActivity activity;
    public final f26 configHandler$delegate;
    public final f26 managerHandler$delegate;

    public MainComposeDelegate(ServiceModule viewModel, RetainedComponent navigator, MainComposeActivity activity) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.activity = activity;
        // The two factories differ only in their third argument, 1 for this field and 0 for
        // configHandler$delegate.
        this.managerHandler$delegate = lv1.b(new DependencyFactory2(viewModel, this, 1, 0));
        this.configHandler$delegate = lv1.b(new DependencyFactory2(viewModel, this, 0, 0));
    }

    /**
     * Sets the activity's injected controllers: the in-app updates (made once per activity), the
     * graph's cast controller and remote config, and the activity's deep links and support.
     */
    @Override
    public void injectMainComposeActivity(MainComposeActivity activity) {
        // appUpdateManager comes through configHandler$delegate; the cast fails with
        // ClassCastException if that factory yields another type.
        activity.appUpdateManager = (CustomAppUpdateManagerImpl) this.configHandler$delegate.get();
        activity.chromecastController = (ChromecastController) this.viewModel.provider25.get();
        // Deep link and Zendesk controllers are created anew on every call, while the other fields
        // come from the module's providers.
        activity.deepLinkController = new DeepLinkController(activity);
        activity.remoteConfig = (RemoteConfigHolder) this.viewModel.lazyProvider.get();
        activity.zendeskController = new ZendeskController();
    }

    @Override
    public Map<String, Boolean> buildSettings() {
        // The expected size of 22 matches the 22 put calls and only presizes the builder.
        // buildKeepingLast accepts repeated keys and keeps each key's last value, where build
        // would throw on a duplicate.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(22);
        Boolean enabled = Boolean.TRUE;
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        builder.put("", enabled);
        // The keys are the view models' names, which the code hides: they read as one key here.
        return builder.buildKeepingLast();
    }
}
