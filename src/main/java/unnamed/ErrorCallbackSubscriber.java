/*
 * Completion node that disposes its TimeoutHandle when an error is reported, and reports itself as
 * not cancelable.
 */
package unnamed;

public final class ErrorCallbackSubscriber extends CompletionNode {
    public final TimeoutHandle listener;

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final void onError(Throwable th) {
        this.listener.dispose();
    }

    public ErrorCallbackSubscriber(TimeoutHandle timeoutHandle) {
        this.listener = timeoutHandle;
    }
}
