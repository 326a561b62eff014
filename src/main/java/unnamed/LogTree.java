package unnamed;

import timber.log.Timber;

/**
 * Timber's forest under the method names compiled code uses: tag sets the tag of the next message
 * on this thread, as Timber.tag does.
 */
public final class LogTree {
    public void tag(String tag) {
        Timber.Forest.tag(tag);
    }

    public void verbose(String message) {
        Timber.Forest.v(message);
    }

    public void debug(String message) {
        Timber.Forest.d(message);
    }

    public void info(String message) {
        Timber.Forest.i(message);
    }

    public void error(Throwable error, String message) {
        Timber.Forest.e(error, message);
    }
}
