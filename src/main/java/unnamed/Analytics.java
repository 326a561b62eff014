package unnamed;

import co.eltemex.domain.models.ui.User;

import java.util.Set;

/**
 * Sends each analytics event and the signed-in user to every destination the graph gives it.
 */
public final class Analytics implements UserAnalytics, tracking.EventTracker {
    public final Set<EventLogger> loggers;

    public Analytics(Set loggers) {
        this.loggers = loggers;
    }

    public void track(String name, EventParam... params) {
        for (EventLogger logger : loggers) {
            logger.logEvent(name, params);
        }
    }

    /** A move from screen [from] to screen [to], sent as the event [to] with [from] as its source. */
    public void trackNavigation(String from, String to) {
        aggregate(to, from);
    }

    /** The event [key] with [subKey] (a screen or section name) as its source. */
    public void aggregate(String key, String subKey) {
        track(key, new EventParam2(AnalyticsParam.SOURCE, subKey));
    }

    @Override
    public void setUser(User user) {
        for (EventLogger logger : loggers) {
            logger.setUser(user);
        }
    }

    /**
     * The app's static form of an event: sent through the graph's Analytics (AnalyticsEvents).
     */
    public static void logEvent(String name, EventParam... params) {
        AnalyticsEvents.sendEvent(name, params);
    }
}
