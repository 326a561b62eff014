package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The continuation Kotlin makes for a suspend function: the real ContinuationImpl. */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation<Object> completion) {
        super(completion);
    }
}
