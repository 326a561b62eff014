package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions as compiled code calls them. */
public final class IterableOps {
    private IterableOps() {
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    /** The count of [items] when it is a collection, else [defaultSize] (kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
