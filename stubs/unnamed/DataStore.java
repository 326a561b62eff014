// Stands in for the product-analytics client, which can't be had here (it would send events to
// its service): it keeps the events, the user id and the user properties for this process and
// writes each event to the Android log.
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DataStore {
    public final Context context;
    public final List<String> events = new CopyOnWriteArrayList<>();
    public final Map<String, String> userProperties = new ConcurrentHashMap<>();
    private volatile String userId;

    private DataStore(Context context) {
        this.context = context;
    }

    public static DataStore create(Context context) {
        return new DataStore(context.getApplicationContext());
    }

    public void track(String name, Map<String, Object> properties) {
        String event = name + " " + properties;
        events.add(event);
        Log.d("Analytics", event);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserProperty(String key, String value) {
        userProperties.put(key, value);
    }
}
