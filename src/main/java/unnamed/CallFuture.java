/*
 * A CompletableFuture tied to an HttpCall, whose cancellation can also cancel that call.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CallFuture extends CompletableFuture {
    public final HttpCall call;

    public CallFuture(HttpCall call) {
        this.call = call;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Without interruption, only the future is marked cancelled and the HTTP call keeps
        // running.
        if (mayInterruptIfRunning) {
            this.call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
