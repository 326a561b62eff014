/*
 * Takes AsyncImage's full argument list from Java but forwards only model, description, modifier
 * and scaling to MediaViewKt.MediaView. Placeholder, error, fallback, onState, alignment and the
 * flag ints are not passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;

/** ComposeContent case 8's image: Coil's AsyncImage (MediaView.kt) for the request. */
public final class MediaViews {
    private MediaViews() {
    }

    public static void mediaView(Object model, String contentDescription, Modifier modifier, Object placeholder, Object error,
            Object fallback, Function1 onState, ContentScale contentScale, Object alignment, Composer composer, int changed,
            int changed1, int defaults) {
        // With 0 as its change flags, MediaView compares each argument itself.
        MediaViewKt.MediaView(model, contentDescription, modifier, contentScale, composer, 0);
    }
}
