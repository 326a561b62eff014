package unnamed;

/**
 * The app's remote config settings.
 */
public final class Constants {
    /**
     * Seconds between remote config fetches.
     */
    public static final long MIN_FETCH_INTERVAL = 3600L;

    private Constants() {
    }
}
