package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * How the graph joins its interceptors and loggers.
 */
public final class Collections {
    private Collections() {
    }

    /**
     * [first], then the elements of [rest] in their order.
     */
    public static List listOf(Object first, Iterable rest) {
        List list = new ArrayList();
        list.add(first);
        for (Object item : rest) {
            list.add(item);
        }
        return list;
    }

    /**
     * The elements in their order, duplicates dropped.
     */
    public static Set setOf(Object[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
