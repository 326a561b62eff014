package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's base of a compiled suspend lambda ([arity] arguments, the continuation last), open to
 * the app's merged lambda classes; Kotlin code can't extend the library's internal class itself.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
