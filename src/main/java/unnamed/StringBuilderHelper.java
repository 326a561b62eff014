package unnamed;

/**
 * What the graph's component calls to make its providers.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /**
     * The scoped provider of case [index] of the module's ServiceProvider: each dependency is built
     * once per module.
     */
    public static f26 createProvider(ServiceModule module, int index) {
        return new f26(new ServiceProvider(module, index));
    }
}
