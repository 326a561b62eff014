/*
 * Holds one LocalProvider, created at class load from a DefaultFactory built with 8.
 */
package unnamed;

public abstract class ProvidedDefaults {
    public static final LocalProvider defaultInstance;

    static {
        DefaultFactory builder = new DefaultFactory(8);
        defaultInstance = new LocalProvider(builder);
    }
}
