package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/** foundation's LazyListScope.item (key, no content type) as LambdaCallbackHandler's cases call it. */
public final class LazyItemsScope {
    private LazyItemsScope() {
    }

    public static void addItem(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item(key, null, content);
    }
}
