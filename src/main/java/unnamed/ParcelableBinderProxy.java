/*
 * Binder proxy that adds no behaviour of its own. It passes the remote binder, the interface
 * descriptor and the transaction code straight to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ParcelableBinderProxy extends BaseBinderProxy implements RemoteInterface 
{
    public ParcelableBinderProxy(IBinder remote, String interfaceDescriptor, int callTransaction) 
    {
        super(remote, interfaceDescriptor, callTransaction);
    }
}
