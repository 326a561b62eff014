package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.activity.SystemBarStyle;

/**
 * Sets the activity's bars up for their styles (kind 1), with dark or light icons as the styles
 * detect the mode from [view]'s resources; run on create and again on each configuration change.
 */
public final class EdgeToEdgeUpdater implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public EdgeToEdgeUpdater(EdgeToEdgeImpl impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = statusBarStyle.getDetectDarkMode$activity_release().invoke(view.getResources());
        boolean navigationBarIsDark = navigationBarStyle.getDetectDarkMode$activity_release().invoke(view.getResources());
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarIsDark, navigationBarIsDark);
    }
}
