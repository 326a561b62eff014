package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Whether a window's content fits inside the system bars, on API 35 and API 30: androidx.core's WindowCompat. */
public final class DecorFitsHelper {
    private DecorFitsHelper() {
    }

    public static void applyApi35(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void applyApi30(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
