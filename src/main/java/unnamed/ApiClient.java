package unnamed;

/**
 * A repository of main API calls, as the view models and the profile repository are given it.
 */
public interface ApiClient {
}
