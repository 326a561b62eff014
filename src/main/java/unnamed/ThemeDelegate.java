package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the app's night mode (AppCompatDelegate's MODE_NIGHT_* values: 1 light, 2 dark, -1
 * follow the system).
 */
public final class ThemeDelegate {
    private ThemeDelegate() {
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
