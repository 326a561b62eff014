package unnamed;

import co.eltemex.ui.main.MainComposeActivity;

/** Sets the main activity's injected fields from its component. */
public interface ActivityInjector {
    void injectMainComposeActivity(MainComposeActivity activity);
}
