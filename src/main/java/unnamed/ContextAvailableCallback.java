package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.eltemex.ui.main.MainComposeActivity;

/**
 * Injects the activity once its context is there (kind 1), before its onCreate body runs; a second
 * call (the activity made again on the same instance) injects nothing.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final MainComposeActivity activity;
    public final int kind;

    public ContextAvailableCallback(MainComposeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.started) {
            activity.started = true;
            ((ActivityInjector) activity.generatedComponent()).injectMainComposeActivity(activity);
        }
    }
}
