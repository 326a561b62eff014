package unnamed;

import kotlin.ResultKt;

/** Kotlin's result check of a compiled suspend body (throwOnFailure), under its compiled name. */
public final class jl5 {
    private jl5() {
    }

    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
