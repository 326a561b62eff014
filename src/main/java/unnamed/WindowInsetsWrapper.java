/*
 * Insets wrapper tied to an InsetsHost, built from either another wrapper or platform
 * WindowInsets, with both passed straight to InsetsWrapperBase.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends InsetsWrapperBase {
    public WindowInsetsWrapper(InsetsHost host, WindowInsetsWrapper source) {
        super(host, source);
    }

    public WindowInsetsWrapper(InsetsHost host, WindowInsets native_insets) {
        super(host, native_insets);
    }
}
