package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/**
 * The lazy list's scope as ScreenStateMapper takes it: the real LazyListScope of the LazyColumn
 * that hosts the match details' list (ComposableHost).
 */
public final class LazyScope {
    public final LazyListScope scope;

    public LazyScope(LazyListScope scope) {
        this.scope = scope;
    }

    /**
     * LazyListScope.item$default as the compiled list calls it: an item of [key] whose content is
     * a composable lambda of the item's scope; mask 2 (and 3: no key either) leaves its content
     * type null.
     */
    public static void addItem(LazyScopeBuilder builder, Object key, Object content, int mask) {
        builder.scope.scope.item((mask & 1) != 0 ? null : key, null, (Function3) content);
    }
}
