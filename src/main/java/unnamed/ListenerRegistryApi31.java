package unnamed;

import android.app.Activity;

/**
 * ListenerRegistry for API 31 and above.
 */
public final class ListenerRegistryApi31 extends ListenerRegistry {
    public ListenerRegistryApi31(Activity activity) {
        super(activity);
    }
}
