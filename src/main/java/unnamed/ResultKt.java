package unnamed;

/** Kotlin's Result helpers that compiled coroutines call. */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception of a failed Result that a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
