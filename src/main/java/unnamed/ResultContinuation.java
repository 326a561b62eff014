/*
 * Continuation frame that saves the resumed value, sets the sign bit of label and re-enters
 * SuspendOps.execute with itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public CollectorTarget L$0;
    public Object result;
    public int label;

    public ResultContinuation(SuspendCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, this);
    }
}
