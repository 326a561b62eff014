package collections;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's toMutableList of a collection: a new ArrayList of its elements. */
public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
