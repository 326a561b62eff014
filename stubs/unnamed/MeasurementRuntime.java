// Stands in for Google Analytics' (app measurement's) runtime, which can't be had here: its
// context and logger.
package unnamed;

import android.content.Context;

public final class MeasurementRuntime {
    public final Context context;
    public final MeasurementLogger log = new MeasurementLogger();

    public MeasurementRuntime(Context context) {
        this.context = context;
    }

    /** Throws when a component is used before it was initialized. */
    public static void checkInitialized(MeasurementLogger component) {
        if (component == null || !component.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
