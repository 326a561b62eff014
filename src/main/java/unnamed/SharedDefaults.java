package unnamed;

/** One shared default instance. */
public final class SharedDefaults {
    public static final SharedDefaults DEFAULT = new SharedDefaults();

    private SharedDefaults() {
    }
}
