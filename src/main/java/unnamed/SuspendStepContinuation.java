/*
 * Continuation for a suspending cg7.i call: on resume it stores the result, sets the label's sign
 * bit and calls owner.i(0, null, this) again.
 */
package unnamed;

public final class SuspendStepContinuation extends i81 {
    public final cg7 owner;
    public int label;
    public Object result;

    public SuspendStepContinuation(cg7 owner, u60 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(0L, null, this);
    }
}
