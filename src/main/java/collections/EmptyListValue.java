package collections;

import java.util.Collections;
import java.util.List;

/** Kotlin's empty list, as compiled code names it (emptyList()). */
public final class EmptyListValue {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListValue() {
    }
}
