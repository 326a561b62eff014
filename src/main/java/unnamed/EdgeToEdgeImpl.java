package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

/**
 * Draws an activity edge to edge (androidx.activity's EdgeToEdge, by SDK level): [setUp] colours
 * the system bars and their icons for the bars' styles, [applyTo] lets the window into the display
 * cutout.
 */
public interface EdgeToEdgeImpl {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    void applyTo(Window window);
}
