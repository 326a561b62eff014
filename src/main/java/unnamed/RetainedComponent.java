package unnamed;

/**
 * The activity's retained component: kept by the activity's view-model store, so that it outlives
 * configuration changes; its view models are made over the app's graph [module].
 */
public final class RetainedComponent {
    public final ServiceModule module;

    public RetainedComponent(ServiceModule module) {
        this.module = module;
    }
}
