// Stands in for what the Cast SDK's analytics sessions are made in, which can't be had here: the
// application's context.
package unnamed;

import android.content.Context;

public final class AnalyticsContext {
    public final Context context;

    public AnalyticsContext(Context context) {
        this.context = context;
    }
}
