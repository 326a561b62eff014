package unnamed;

/**
 * Hands out the app's component, building it on the first call.
 */
public interface ComponentManager {
    Object get();
}
