/*
 * Binder stub that receives a list of trigger URIs and hands it to a waiting thread through an
 * AtomicReference. Transaction code 2 unpacks the list and calls onUrisReceived; other codes are
 * rejected by returning false.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends BinderStub implements TriggerUrisCallback {
    public final AtomicReference callbackRef;

    public TriggerUrisCallbackStub(CallbackOwner owner, AtomicReference reference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.callbackRef = reference;
    }

    @Override
    public final void onUrisReceived(List list) {
        AtomicReference callbackRef = this.callbackRef;
        // Setting the value and notifying under the reference's own monitor wakes any thread
        // waiting on that same object.
        synchronized (callbackRef) {
            callbackRef.set(list);
            callbackRef.notifyAll();
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code == 2) {
            ArrayList uris = parcel.createTypedArrayList(TriggerUriData.CREATOR);
            ParcelReader.ensureFullyRead(parcel);
            onUrisReceived(uris);
            return true;
        }

        return false;
    }
}
