/*
 * Bridges success and failure callbacks into an emitter reference, delivering at most one success
 * to its observer and releasing the emitter after every callback.
 */
package unnamed;

public final class SingleEmitterObserver implements SuccessListener, FailureListener {
    public final EmitterReference parent;

    public SingleEmitterObserver(EmitterReference parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object t) {
        EmitterReference emitter = this.parent;
        Object disposable = emitter.get();
        DisposableState disposed = DisposableState.DISPOSED;
        // The first check skips the swap once the reference is disposed; getAndSet then ensures
        // that only the caller that replaced a live handle delivers. A null value is reported as
        // an error instead.
        if (disposable != disposed) {
            DisposableHandle andSet = (DisposableHandle) emitter.getAndSet(disposed);
            if (andSet != disposed) {
                ResultObserver observer = (ResultObserver) emitter.observer;
                try {
                    if (t == null) {
                        observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        observer.onSuccess(t);
                    }
                } finally {
                    // The previous handle is disposed even if the observer throws.
                    if (andSet != null) {
                        andSet.dispose();
                    }
                }
            }
        }
        emitter.release();
    }

    @Override
    public void onError(Exception e) {
        EmitterReference emitter = this.parent;
        emitter.onError(e);
        emitter.release();
    }
}
