package unnamed;

import android.content.Context;

/**
 * A handle on the application's context.
 */
public final class ContextHandle {
    public final Context context;

    public ContextHandle(Context context) {
        this.context = context;
    }
}
