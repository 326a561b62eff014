package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.SystemBarStyle;

/**
 * Edge to edge on API 30 to 34: the bars' contrast is left to the styles (a navigation bar whose
 * style follows the theme keeps the system's), and cutouts on every edge.
 */
public class EdgeToEdgeApi30 extends EdgeToEdgeBase {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.getNightMode$activity_release() == 0);
    }

    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
