package unnamed;

import android.app.Application;

/**
 * The configuration the app builds its graph with: the application itself (kind 0, the only kind
 * the code builds).
 */
public final class ServiceConfig extends rs {
    public ServiceConfig(Application application, int kind) {
        super(application);
    }
}
