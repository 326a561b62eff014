/*
 * Provides ui's Android LocalContext composition local as a static field.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** ui's Android composition locals. */
public final class AndroidLocals {
    /**
     * Read it inside a composition to get the hosting Context.
     */
    public static final CompositionLocal<Context> LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidLocals() {
    }
}
