package unnamed;

/**
 * The application scope that the graph's component keeps.
 */
public interface AppModule extends ServiceScope {
}
