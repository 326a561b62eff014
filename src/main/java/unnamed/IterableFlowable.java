/*
 * Pushes each element of a list to a subscriber and then completes. Iterator failures are reported
 * through onError, and an empty list completes right after onSubscribe.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class IterableFlowable extends CompositionHelper {
    public final Iterable source;

    public IterableFlowable(List<Object> list) {
        this.source = list;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;
        // Errors that come before any element, from iterator() or the first hasNext, are delivered
        // after subscribing with the empty disposable, because onError must follow onSubscribe.
        Iterator it;
        try {
            it = this.source.iterator();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            observer.onSubscribe(empty);
            observer.onError(th);
            return;
        }
        boolean hasNext;
        try {
            hasNext = it.hasNext();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            observer.onSubscribe(empty);
            observer.onError(th);
            return;
        }
        if (!hasNext) {
            observer.onSubscribe(empty);
            observer.onComplete();
            return;
        }
        // From here the subscription owns the iterator. Cancellation is checked before each next
        // and after each onNext, so a subscriber that cancels inside onNext gets no further
        // signals, not even onComplete.
        IteratorSubscription subscription = new IteratorSubscription(observer, it);
        observer.onSubscribe(subscription);
        while (!subscription.cancelled) {
            Object item;
            try {
                item = subscription.iterator.next();
                // A null element is turned into an error instead of being passed to onNext.
                NullChecks.requireNonNull(item, "The iterator returned a null value");
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                subscription.parent.onError(th);
                return;
            }
            subscription.parent.onNext(item);
            if (!subscription.cancelled) {
                boolean more;
                try {
                    more = subscription.iterator.hasNext();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    subscription.parent.onError(th);
                    return;
                }
                if (!more) {
                    if (!subscription.cancelled) {
                        subscription.parent.onComplete();
                        return;
                    }
                    return;
                }
            } else {
                return;
            }
        }
    }
}
