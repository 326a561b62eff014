package logging;

/** The club streams screen's logging; the screen reads it through this one instance. */
public final class ClubStreamsLogging {
    public static final ClubStreamsLogging instance = new ClubStreamsLogging();

    private ClubStreamsLogging() {
    }
}
