/*
 * Resume state for TimelineComposables.awaitTimeline. invokeSuspend stores the result, sets the
 * sign bit of suspendFlags and calls awaitTimeline again with null arguments and this
 * continuation.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {
    public TimelineOwner owner;
    public Object result;
    public int label;
    public int suspendFlags;

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    public @Override Object invokeSuspend(Object $result) {
        this.result = $result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return TimelineComposables.awaitTimeline(null, null, null, this);
    }
}
