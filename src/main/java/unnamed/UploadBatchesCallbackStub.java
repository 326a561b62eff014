/*
 * Binder stub that receives upload batches and hands them to a thread waiting on the shared
 * AtomicReference.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends InterfaceStub implements UploadBatchesCallback {
    public final AtomicReference resultRef;
    public final ServiceHandle owner;

    public UploadBatchesCallbackStub(ServiceHandle provider, AtomicReference resultRef) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.resultRef = resultRef;
        this.owner = provider;
    }

    @Override
    public final void onUploadBatches(UploadBatches batches) {
        AtomicReference current = this.resultRef;
        // The reference doubles as the monitor: set and notifyAll run under its lock, so a thread
        // waiting on it wakes and sees the batches.
        synchronized (current) {
            MeasurementLogger logger = ((MeasurementService) this.owner.service).logger;
            MeasurementService.checkInitialized(logger);
            logger.uploadLogger.log(batches.items.size(), "[sgtm] Got upload batches from service. count");
            current.set(batches);
            current.notifyAll();
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Only code 2 is handled: the parcel is read, checked for leftover data and delivered, and
        // every other code returns false.
        if (code == 2) {
            UploadBatches batches = (UploadBatches) ParcelUtils.readParcelable(data, UploadBatches.CREATOR);
            ParcelUtils.checkNoDataAvail(data);
            onUploadBatches(batches);
            return true;
        }
        return false;
    }
}
