/*
 * Resume state for oj5.f: invokeSuspend stores the result, sets bit 31 of resultFlags, and calls f
 * again with 0, null and this continuation, returning what f returns.
 */
package unnamed;

// Suspension point wrapper
public final class SuspendContinuation2 extends i81 {
    public int label;
    public int resultFlags;
    public Object result;
    public h77 collector;
    public final oj5 owner;

    public SuspendContinuation2(oj5 collectorInstance, i81 nextContinuation) {
        super(nextContinuation);
        this.owner = collectorInstance;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= 0x80000000;
        return this.owner.f(0, null, this);
    }
}
