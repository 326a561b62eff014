package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A hidden view in the window's decor that sets the bars up again when the configuration changes
 * (a switch between light and dark mode changes the bars' icons and scrims).
 */
public final class InsetsWatcherView extends View {
    public final Runnable updater;

    public InsetsWatcherView(Runnable updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
