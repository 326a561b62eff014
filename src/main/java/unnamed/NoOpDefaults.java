/*
 * Provides one shared instance of a CoroutineUtils subclass that adds no members.
 */
package unnamed;

public final class NoOpDefaults extends CoroutineUtils {
    public static final NoOpDefaults INSTANCE = new NoOpDefaults();
}
