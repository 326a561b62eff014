/*
 * Continuation state for StoreFactory.execute. invokeSuspend stores the resumed value in result,
 * sets the high bit of label, and calls execute again with the owner, false and itself.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendContinuation4 extends Continuation2 {
    public boolean flag;
    public Object spilled;
    public PendingResult pending;
    public Serializable serialized;
    public int count;
    public Object result;
    public int label;
    public final StoreFactory owner;

    public SuspendContinuation4(StoreFactory storeFactory, Continuation2 completion) {
        super(completion);
        this.owner = storeFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets bit 31 and keeps the label's lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return StoreFactory.execute(this.owner, false, this);
    }
}
