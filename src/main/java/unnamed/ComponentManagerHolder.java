package unnamed;

/**
 * What holds the app's component (the application): the component and its manager.
 */
public interface ComponentManagerHolder {
    Object generatedComponent();

    ComponentManager componentManager();
}
