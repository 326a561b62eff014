// Stands in for Google Analytics' (app measurement's) client, which can't be had here: events are
// kept in this process and written to the Android log.
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementClient {
    public final List<String> loggedEvents = new CopyOnWriteArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        loggedEvents.add(origin + ":" + name);
        Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
