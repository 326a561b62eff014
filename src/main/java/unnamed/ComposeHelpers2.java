package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Process-wide holders the app's code shares.
 */
public final class ComposeHelpers2 {
    /**
     * Google Analytics for Firebase, made on first use under [lock].
     */
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    private ComposeHelpers2() {
    }
}
