/*
 * Continuation for a suspending routine of StateMachine2. On resumption it stores the incoming
 * result, sets the sign bit of labelBits, and calls the owner's execute again with this same
 * continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public Object savedState;
    public int labelBits;
    public StateMachine2 previous;
    public Object resultValue;
    public final StateMachine2 owner;
    public SuspendResult result;

    public SuspendContinuation3(StateMachine2 stateMachine2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = stateMachine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
