/*
 * Holds a static encoder configuration and builds an AppInfo for the running app. The static block
 * registers one encoder per model type, sets ignoreUnknown, and wraps the builder in a Listener
 * stored in config. buildAppInfo reads the package name, version data, app id and process lists
 * through the context and settings of the given source, calling validate() before each group of
 * reads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class AppInfoProvider {
    public static final Listener config;
    public static final AppInfoProvider instance = new AppInfoProvider();

    static {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.register(SessionEvent.class, SessionEventEncoder.instance);
        configBuilder.register(SessionDetails.class, SessionDetailsEncoder.instance);
        configBuilder.register(DataCollectionStatus.class, DataCollectionStatusEncoder.instance);
        configBuilder.register(AppInfo.class, AppInfoEncoder.instance);
        configBuilder.register(AndroidAppInfo.class, AndroidAppInfoEncoder.instance);
        configBuilder.register(DeviceInfo.class, DeviceInfoEncoder.instance);
        configBuilder.ignoreUnknown = true;
        config = new Listener(19, configBuilder);
    }

    /**
     * Any Throwable, including the checked exception getPackageInfo declares, leaves through
     * sneakyThrow unchanged and undeclared.
     */
    public static final AppInfo buildAppInfo(AppInfoSource appSource) {
        try {
            appSource.validate();
            Context context = appSource.context;
            context.getClass();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String valueOf = String.valueOf(packageInfo.getLongVersionCode());
            appSource.validate();
            String appId = appSource.settings.appId;
            appId.getClass();
            String str = Build.MODEL;
            str.getClass();
            String str2 = Build.VERSION.RELEASE;
            str2.getClass();
            packageName.getClass();
            String str3 = packageInfo.versionName;
            // A null versionName falls back to the version code text, so version code 42 with no
            // name reports "42" for both.
            if (str3 == null) {
                str3 = valueOf;
            }
            String str4 = Build.MANUFACTURER;
            str4.getClass();
            appSource.validate();
            DeviceInfo currentProcessInfo = AppHelpers.getCurrentProcessInfo(context);
            appSource.validate();
            ArrayList runningProcesses = AppHelpers.getRunningProcesses(context);
            return new AppInfo(appId, new AndroidAppInfo(packageName, str3, valueOf, currentProcessInfo,
                    runningProcesses));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
