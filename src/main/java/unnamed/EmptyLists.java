/*
 * Holds Kotlin's shared empty list as a raw static List for Java callers.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list. */
public final class EmptyLists {
    @SuppressWarnings("rawtypes")
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
