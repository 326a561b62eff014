/*
 * Static helpers that each make one platform call. They set options on activity starts and
 * broadcasts, send a broadcast with an options bundle, set a surface view's lifecycle mode, and
 * create a surface sync group.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class AndroidCompat {
    public static ActivityOptions withBackgroundStartAllowed(ActivityOptions activityOptions) {
        // Passes mode 1 to the platform setter and returns the options object the setter returns,
        // so calls can be chained.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BroadcastOptions withShareIdentityEnabled(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // A null permission means no receiver permission is required; the bundle carries the
        // broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void setSurfaceLifecycleMode(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("");
    }
}
