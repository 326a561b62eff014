/*
 * Defines a CompositionLocal whose default is computed each time it is read. It wraps the
 * material3 colour scheme current at that point in a ContentColor, so it follows whatever scheme
 * is provided there.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** The muted content color, from material3's LocalColorScheme. */
public final class ContentLocals {
    public static final CompositionLocal<ContentColor> LocalMutedColor = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new ContentColor(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ContentLocals() {
    }
}
