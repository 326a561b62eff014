/*
 * Continuation that resumes a suspending call: invokeSuspend stores the result, sets the top bit
 * of label, then re-enters the owner's execute with itself.
 */
package unnamed;

public final class SuspendCall extends Continuation2 {
    public Object result;
    public int label;

    public final SuspendingSource owner;

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }

    public SuspendCall(SuspendingSource suspendingSource, ContinuationHandle continuation) {
        super(continuation);
        this.owner = suspendingSource;
    }

}
