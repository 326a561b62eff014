package unnamed;

import co.eltemex.domain.models.ui.User;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The product-analytics destination: events go to the DataStore client with their parameters as
 * properties; the user, custom keys and errors as user properties and events.
 */
public final class DataStoreCallback implements EventLogger {
    public final DataStore dataStore;

    public DataStoreCallback(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public void setCustomKey(String key, String value) {
        dataStore.setUserProperty(key, value);
    }

    @Override
    public void setUser(User user) {
        dataStore.setUserId(user.getId());
        dataStore.setUserProperty("is_club_admin", String.valueOf(user.isClubAdmin()));
    }

    @Override
    public void onError(Exception error) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put(AnalyticsParam.ERROR.value, String.valueOf(error.getMessage()));
        dataStore.track("Error", properties);
    }

    @Override
    public void logEvent(String name, EventParam... params) {
        Map<String, Object> properties = new LinkedHashMap<>();
        for (EventParam param : params) {
            // AnalyticsEvents.logEvent passes a single null entry for an event without parameters.
            if (param != null) {
                properties.put(param.getTrackingKey().value, param.getTrackingValue());
            }
        }
        dataStore.track(name, properties);
    }
}
