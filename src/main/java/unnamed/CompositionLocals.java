/*
 * Declares the shared composition locals as static fields. Two are static and four are dynamic,
 * and each is seeded with a default from LocalDefaults or AmbientDefaults when the class is first
 * loaded. The class also holds the error thrown when a local is missing.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final StaticLocal Density;
    public static final DynamicLocal Locale;
    public static final StaticLocal Ambient;
    public static final DynamicLocal Configuration;
    public static final DynamicLocal LifecycleOwner;
    public static final DynamicLocal Focus;

    static {
        Density = new StaticLocal(LocalDefaults.DENSITY);
        Locale = new DynamicLocal(LocalDefaults.LOCALE);
        Ambient = new StaticLocal(AmbientDefaults.AMBIENT);
        Configuration = new DynamicLocal(LocalDefaults.CONFIGURATION);
        LifecycleOwner = new DynamicLocal(LocalDefaults.LIFECYCLE_OWNER);
        Focus = new DynamicLocal(LocalDefaults.FOCUS);
    }

    /**
     * Always throws IllegalStateException and never returns normally. For example, the name
     * "Focus" gives the message "CompositionLocal Focus not present".
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
