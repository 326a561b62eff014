package unnamed;

import android.app.Activity;

/**
 * Callbacks of an activity's window, for releases before API 31.
 */
public class ListenerRegistry {
    public final Activity activity;
    /** The listeners registered on it (MatchDetailsEventHandler 18). */
    public final ListenerList listeners = new ListenerList();

    public ListenerRegistry(Activity activity) {
        this.activity = activity;
    }
}
