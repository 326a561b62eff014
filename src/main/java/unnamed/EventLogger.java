package unnamed;

import co.eltemex.domain.models.ui.User;

/**
 * One analytics destination that Analytics sends to.
 */
public interface EventLogger {
    void setCustomKey(String key, String value);

    void setUser(User user);

    void onError(Exception error);

    void logEvent(String name, EventParam... params);

    /** Sends the event [name], without parameters, to every destination (Analytics). */
    static void log(String name) {
        Analytics.logEvent(name);
    }
}
