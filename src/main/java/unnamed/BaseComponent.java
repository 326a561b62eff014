package unnamed;

/**
 * Base of the app's generated component (ServiceModule).
 */
public abstract class BaseComponent implements AppComponent {
}
