package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.TimeoutKt;

/** Starts a timeout coroutine's block in the caller's thread. */
public final class Undispatched {
    private Undispatched() {
    }

    /**
     * Runs block under the coroutine's time limit through kotlinx.coroutines' withTimeoutOrNull,
     * which gives the block its scope (the receiver here) and turns only its own timeout into null.
     * Returns the block's value, null, or COROUTINE_SUSPENDED, after which the coroutine's frame is
     * resumed with one of those.
     */
    public static Object startIgnoringTimeout(TimeoutCoroutine coroutine, boolean alwaysRethrow, Object receiver,
            Function2 block) {
        return TimeoutKt.withTimeoutOrNull(coroutine.time, block, coroutine.uCont);
    }
}
