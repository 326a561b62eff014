package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that holds its own component, made by its component manager; an AppCompat activity,
 * so that the app's night mode (AppCompatDelegate, ThemeDelegate) applies to it.
 */
public abstract class BaseComponentActivity extends AppCompatActivity implements ComponentManagerHolder {
    public abstract ComponentManager getActivityComponent();

    @Override
    public final ComponentManager componentManager() {
        return getActivityComponent();
    }
}
