package unnamed;

import co.eltemex.ui.main.MainComposeActivity;

/**
 * The main activity's component manager: its component (MainComposeDelegate) over the app's graph
 * and the retained component, made once; the retained component's extras once the activity set them.
 */
public final class ActivityComponentStore implements ComponentManager {
    public final MainComposeActivity activity;
    public final RetainedComponentHolder retainedHolder;
    public ExtrasHolder extrasHolder;
    private final Object lock = new Object();
    private volatile MainComposeDelegate component;

    public ActivityComponentStore(MainComposeActivity activity) {
        this.activity = activity;
        this.retainedHolder = new RetainedComponentHolder(activity);
    }

    public MainComposeDelegate component() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    ServiceModule module = EntryPointAccess.get(activity.getApplication(), ServiceModule.class);
                    component = new MainComposeDelegate(module, retainedHolder.component(), activity);
                }
            }
        }
        return component;
    }

    @Override
    public Object get() {
        return component();
    }
}
