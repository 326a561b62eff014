/*
 * Serves three interfaces from one class. As a flag source, get2 reads one boolean chosen by kind:
 * 1 reads the uuid-generation flag with default true, 2 reads the experiment-reporting flag, and
 * any other kind reads the measurement enabled flag. That last case covers the 0 set by the
 * ClientContext constructor and the 3 of MEASUREMENT_FLAG. As a binder call, accept sends a
 * service transaction that carries a result callback. As a version policy, compareVersions ranks
 * the local module version against the remote one.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import java.util.List;

public final class FlagSupplier implements FlagSource, BinderCall, ModuleVersionPolicy {
    public static final FlagSupplier UUID_GENERATION = new FlagSupplier(1);
    public static final FlagSupplier EXPERIMENT_REPORTING = new FlagSupplier(2);
    public static final FlagSupplier MEASUREMENT_FLAG = new FlagSupplier(3);
    public final int kind;

    public FlagSupplier(ClientContext target) {
        super();
        this.kind = 0;
    }

    public FlagSupplier(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public Object get2() {
        int kind = this.kind;
        if (kind == 1) {
            List flags = FlagRegistry.ALL;
            UuidFlagProvider.SUPPLIER.get();
            return (Boolean) FlagFactory.FACTORY.createBoolean("measurement.rb.attribution.uuid_generation", true, 8).get();
        }
        if (kind == 2) {
            List flags = FlagRegistry.ALL;
            MeasurementExperimentFlags state = (MeasurementExperimentFlags) ExperimentFlagsProvider.INSTANCE.delegate.value;
            return (Boolean) MeasurementExperimentFlags.passthroughExperimentReporting.get();
        } else {
            MeasurementFlags state = (MeasurementFlags) MeasurementFlagsProvider.INSTANCE.delegate.value;
            return Boolean.valueOf((Boolean) MeasurementFlags.enabledFlag.get());
        }
    }

    @Override
    public void accept(Object repository, Object profile) {
        ServiceClient client = (MeasurementServiceClient) repository;
        // The task source is wrapped in a ResultCallback, and only that callback's binder is
        // written into the request parcel before the one-way send.
        ResultCallback callback = new ResultCallback((TaskSource) profile);
        BinderProxy flags = (MeasurementServiceProxy) client.getService();
        Parcel data = flags.obtainData();
        ParcelHelper.writeBinder(data, callback);
        flags.transactOneway(data, 2);
    }

    @Override
    public ModuleSelection compareVersions(Context targetOrActivity, String profileInstaller_file, VersionSource supplier) {
        ModuleSelection callback = new ModuleSelection();
        callback.localVersion = supplier.getLocalVersion(targetOrActivity, profileInstaller_file);
        callback.remoteVersion = supplier.getRemoteVersion(targetOrActivity, profileInstaller_file, true);
        // Both zero gives 0. Otherwise local at least remote gives -1, so local 5 and remote 5
        // gives -1. Local 3 and remote 5 gives 1.
        if (callback.localVersion == 0 && callback.remoteVersion == 0) {
            callback.selection = 0;
        } else if (callback.localVersion >= callback.remoteVersion) {
            callback.selection = -1;
        } else {
            callback.selection = 1;
        }
        return callback;
    }
}
