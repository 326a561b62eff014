package unnamed;

import android.app.Application;

import timber.log.Timber;

/** App-wide helpers. */
public final class CompositionHelper {
    /** The running application, set at its start. */
    public static Application application;

    private CompositionHelper() {
    }

    /** Logs through Timber at the given android.util.Log priority. */
    public static void log(int priority, Throwable t, String message) {
        Timber.Forest.log(priority, t, message);
    }
}
