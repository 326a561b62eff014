package unnamed;

/**
 * An entry point of a component (Hilt's EntryPoints): the component itself, or the one that a
 * holder of components (the application, an activity) generates, as the entry point's type.
 */
public final class EntryPointAccess {
    private EntryPointAccess() {
    }

    public static <T> T get(Object component, Class<T> entryPoint) {
        if (component instanceof ComponentManagerHolder) {
            component = ((ComponentManagerHolder) component).generatedComponent();
        }
        return entryPoint.cast(component);
    }
}
