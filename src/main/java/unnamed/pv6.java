package unnamed;

import java.util.Set;

/**
 * Kotlin's setOf(vararg): the elements in their order, duplicates dropped.
 */
public final class pv6 {
    private pv6() {
    }

    public static Set f0(Object[] elements) {
        return Collections.setOf(elements);
    }
}
