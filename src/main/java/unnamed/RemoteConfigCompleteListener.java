package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * The end of the start's remote-config fetch (kind 0): whether new values were activated, or the
 * failure, is logged; the holder reads the active values either way.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final RemoteConfigHolder config;
    public final int kind;

    public RemoteConfigCompleteListener(RemoteConfigHolder config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        Timber.Forest.tag("RemoteConfig");
        if (task.isSuccessful()) {
            Timber.Forest.d("Fetched and activated: " + task.getResult());
        } else {
            Timber.Forest.w(task.getException(), "Fetch failed");
        }
    }
}
