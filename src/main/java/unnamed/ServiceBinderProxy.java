/*
 * Binder proxy passing its binder, string and int straight to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BaseBinderProxy {

    public ServiceBinderProxy(IBinder iBinder, String str, int i2) {
        super(iBinder, str, i2);
    }
}
