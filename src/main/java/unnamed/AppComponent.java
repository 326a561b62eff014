package unnamed;

/**
 * The app's generated component, as the application holds it (ServiceModule).
 */
public interface AppComponent {
}
