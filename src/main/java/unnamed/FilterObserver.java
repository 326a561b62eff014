/*
 * Answers as a single Boolean whether any upstream item passes the predicate. The first match sets
 * done, disposes upstream and emits TRUE, while completion without a match emits FALSE. A
 * predicate that throws disposes upstream and goes through onError. The done flag lets downstream
 * see only the first terminal signal; a later error goes to ErrorHooks instead.
 */
package unnamed;

public final class FilterObserver implements ItemObserver, CancelHandle {
    public final SingleResultObserver downstream;
    public final ItemPredicate predicate;
    public CancelHandle upstream;
    public boolean done;

    public FilterObserver(SingleResultObserver downstream, ItemPredicate predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onSuccess(Boolean.FALSE);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onSubscribe(CancelHandle disposable) {
        // Subscription goes downstream only if DisposableChecks.validate accepts it, and this
        // observer is handed down so downstream disposal reaches upstream.
        if (DisposableChecks.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            boolean matches;
            try {
                matches = this.predicate.test(obj);
            } catch (Throwable th) {
                ErrorUtils.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            if (matches) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            ErrorHooks.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }
}
