/*
 * Suspension frame for SocketOverlayClient.sendOverlayUpdate, whose fields keep that method's
 * locals and state label across suspension.
 */
package unnamed;

import co.eltemex.domain.models.values.OverlayType;

public final class OverlayContinuation extends Continuation2 {
    public boolean visible;
    public Object result;
    public long elapsedMillis;
    public OverlayType overlayType;
    public int label;
    public final SocketOverlayClient owner;

    public OverlayContinuation(SocketOverlayClient socketOverlayClient, Continuation2 continuation2) {
        super(continuation2);
        this.owner = socketOverlayClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption under Kotlin's coroutine
        // state-machine convention, and the frame itself is passed back as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendOverlayUpdate(0L, null, false, null, this);
    }
}
