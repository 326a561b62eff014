package unnamed;

import timber.log.Timber;

/**
 * Reports errors that the app goes on after.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(String message) {
        Timber.e(message);
    }
}
