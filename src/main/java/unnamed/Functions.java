package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The default coroutine context of a compiled collectAsStateWithLifecycle call: none added. */
public final class Functions {
    public static final CoroutineContext identity = EmptyCoroutineContext.INSTANCE;

    private Functions() {
    }
}
