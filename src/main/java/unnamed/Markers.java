package unnamed;

/**
 * Holds the network module object (its INSTANCE).
 */
public final class Markers {
    public static final Marker instance = new Marker();

    private Markers() {
    }
}
