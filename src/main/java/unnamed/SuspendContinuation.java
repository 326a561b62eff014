/*
 * Continuation for a suspending FlowProcessor.process call. Its fields keep state across
 * suspension. Resuming stores the incoming result, flags the label, and calls process again with
 * this object.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public FlowValue flow;
    public Object result;
    public final FlowProcessor owner;
    public int label;
    public ValueCollector collector;

    public SuspendContinuation(FlowProcessor processor, Continuation2 continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= 0x80000000;
        return FlowProcessor.process(this.owner, null, this);
    }
}
