package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.activity.EdgeToEdge;

/** What edge to edge shares: the process's implementation (chosen once by SDK level) and the scrims. */
public final class EdgeToEdgeSupport {
    public static EdgeToEdgeBase impl;
    /** The navigation bar's scrims in light and dark mode (androidx.activity's defaults). */
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();

    private EdgeToEdgeSupport() {
    }

    /** Whether the resources' configuration is in night mode (SystemBarStyle.auto's detection). */
    public static Boolean isDarkMode(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
