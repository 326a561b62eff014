/*
 * Load source that turns a load request into arguments for a PageLoader: the request's key, flags
 * for forward and backward requests, the load size and a fixed flag.
 */
package unnamed;

public final class ProcessingTransform extends LoadSource {
    public final PageLoader delegate;
    public final boolean flag;

    public ProcessingTransform(PageLoader delegate, boolean flag) {

        delegate.getClass();
        this.delegate = delegate;
        this.flag = flag;
    }

    @Override
    public final void noop(LoadSnapshot snapshot) {

        snapshot.getClass();
    }

    @Override
    public final Object process(LoadRequest request, Continuation2 continuation) {
        boolean isForward = request instanceof ForwardLoadRequest;
        boolean isBackward = request instanceof BackwardLoadRequest;
        String key = null;
        // Initial requests pass a null key; every other request passes its own key, which must be
        // a String.
        if (!(request instanceof InitialLoadRequest)) {
            key = (String) request.key();
        }
        int loadSize = request.loadSize;
        boolean flag = this.flag;
        return this.delegate.load(key, isForward, isBackward, loadSize, flag, continuation);
    }
}
