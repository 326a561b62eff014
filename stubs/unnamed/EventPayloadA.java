// Stands in for Firebase's internal logger, which can't be had here: errors go to the Android log.
package unnamed;

import android.util.Log;

public final class EventPayloadA {
    private EventPayloadA() {
    }

    public static void fail(String message) {
        Log.e("FirebaseCrashlytics", message);
    }
}
