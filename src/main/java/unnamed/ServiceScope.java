package unnamed;

/**
 * The scope the stores' providers are built in.
 */
public interface ServiceScope {
}
