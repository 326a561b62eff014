// Stands in for Google Analytics' (app measurement's) event listener, which can't be had here.
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String origin, String name, Bundle params);
}
