package defaults;

/** The club streams screen's defaults; the screen reads them through this one instance. */
public final class ClubStreamsDefaults {
    public static final ClubStreamsDefaults instance = new ClubStreamsDefaults();

    private ClubStreamsDefaults() {
    }
}
