package unnamed;

import android.os.IBinder;

/**
 * Proxy of a service that takes one parcelable request per call.
 */
public final class RemoteServiceProxy extends BinderProxy {
    public RemoteServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
