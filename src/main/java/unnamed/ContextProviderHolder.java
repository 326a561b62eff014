package unnamed;

import android.content.Context;

/**
 * Holds the context that handles are made for (CompositeDelegate.createHandle).
 */
public final class ContextProviderHolder {
    public final Context context;

    public ContextProviderHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}
