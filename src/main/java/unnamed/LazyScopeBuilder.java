package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * What ScreenStateMapper adds its items through: the list's scope of the pass ([scope], set at
 * each pass) and the keys it added in that pass ([entries], cleared first), handed on to the real
 * LazyListScope (item, stickyHeader, items).
 */
public final class LazyScopeBuilder {
    public LazyScope scope;
    public final List entries = new ArrayList();

    /** LazyListScope.stickyHeader: [content] stays at the top while the items below it scroll. */
    public void addStickyItem(Object key, Object content) {
        entries.add(key);
        Function3 header = (Function3) content;
        Function4 indexed = (itemScope, index, composer, changed) -> header.invoke(itemScope, composer, changed); // the header reads no index
        scope.scope.stickyHeader(key, null, indexed);
    }

    /** LazyListScope.items: [count] items, each keyed and typed by its index, composed by [content] with its index. */
    public void addItems(int count, Function1 key, Function1 type, Object content) {
        scope.scope.items(count, key, type, (Function4) content);
    }
}
