/*
 * setUp lets content draw behind both system bars, fills each bar with its style's scrim for the
 * given dark flag, and sets icon brightness, while applyTo opens the short-edge cutout.
 * EdgeToEdgeApi30 runs this setUp before its own contrast settings.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.SystemBarStyle;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Edge to edge below API 30: translucent bars in the styles' scrims, short-edge cutouts. */
public class EdgeToEdgeBase implements EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        // This is turned off first so content lays out behind the bars that the next lines colour.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim$activity_release(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim$activity_release(navigationBarIsDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // The flag is inverted: a dark bar (true) turns light appearance off, so its icons are
        // drawn light.
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }

    @Override
    public void applyTo(Window window) {
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
