package unnamed;

/**
 * The application's component manager (AppSingletonProvider).
 */
public interface ComponentProvider extends ComponentManager {
}
