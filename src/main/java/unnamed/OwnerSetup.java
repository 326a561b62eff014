/*
 * Holds an AndroidComposeView together with a mutable snapshotObserver field that starts as null.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class OwnerSetup implements ViewSetup {
    public DefaultConfigHolder snapshotObserver;
    public final AndroidComposeView view;

    public OwnerSetup(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }
}
