package unnamed;

import android.os.IBinder;

/**
 * Proxy of a service that calls back through a registered binder.
 */
public final class BoundServiceProxy extends BinderProxy {
    public BoundServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
