/*
 * Resumes a suspended SuspendingOperation.run call: invokeSuspend stores the resumed value in
 * result, sets the sign bit of stateFlags, then re-enters run with this continuation.
 */
package unnamed;

public final class SuspendingOperationContinuation extends SuspendContinuation {
    public Object result;
    public int stateFlags;
    public final SuspendingOperation outer;

    public SuspendingOperationContinuation(SuspendingOperation outer, SuspendContinuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.run(null, this);
    }
}
