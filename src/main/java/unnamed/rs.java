package unnamed;

import android.content.Context;

/**
 * The graph's configuration: the application context that its providers draw on.
 */
public class rs {
    public final Context context;
    /**
     * The same context, as ServiceModule hands it to the HTTP logger.
     */
    public final Context r;

    public rs(Context context) {
        this.context = context;
        this.r = context;
    }
}
