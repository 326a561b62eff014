package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * The continuation frame of ComposeLifecycleHost.runWithTimeoutOrNull: where it stands (label),
 * the result it resumes with and the ref of its timeout coroutine. A resume sets the label's sign
 * bit and enters the function again; what it returns goes on to the caller's continuation.
 */
public final class TimeoutFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public Ref.ObjectRef<Object> ref;

    public TimeoutFrame(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeLifecycleHost.runWithTimeoutOrNull(0L, null, this);
    }
}
