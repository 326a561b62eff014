package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's mutable-list functions as compiled code calls them. */
public final class MutableListOps {
    private MutableListOps() {
    }

    /** Kotlin's removeAll(predicate): drops every element that [predicate] holds for. */
    public static <T> boolean removeAll(List<T> items, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(items, predicate);
    }
}
