/*
 * Keeps the suspension state for SuspendAnimations.animate and re-enters that call when resumed.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public int label;
    public FloatHolder sharedFlow;
    public Object result;

    public SuspendingContinuation(ContinuationBase completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // top bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // This continuation goes in as the last argument, so animate can read label and result to
        // resume.
        return SuspendAnimations.animate(null, 0.0f, null, this);
    }
}
