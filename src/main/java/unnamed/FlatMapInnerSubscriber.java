/*
 * Receives one inner source of a flat-map and passes its items to the parent's downstream, either
 * directly or through its own queue. The parent's atomic counter acts as a work-in-progress lock.
 * The thread that raises it from 0 may emit at once, and any leftover work goes to the parent's
 * drainLoop. Demand goes upstream in batches, and an accepted error cancels the parent and all
 * inners.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapInnerSubscriber extends AtomicReference implements StreamSubscriber,
        DisposableResource {

    public final FlatMapMainSubscriber parent;
    public final long                   index;

    public final int prefetch;

    public final int limit;

    public volatile boolean done;

    public volatile ItemQueue queue;

    public long produced;

    public int fusionMode;

    public FlatMapInnerSubscriber(FlatMapMainSubscriber parent, long index) {
        this.index = index;
        this.parent = parent;
        this.prefetch = parent.bufferSize;
        // Demand is re-requested in batches of a quarter of prefetch; for example, prefetch 128
        // gives limit 32.
        this.limit = prefetch >> 2;
    }

    @Override
    public final void onSubscribe(UpstreamSubscription s) {
        if (SubscriptionUtil.setOnce(this, s)) {
            if (s instanceof FusableSubscription) {
                FusableQueue qs = (FusableSubscription) s;

                int m = qs.requestFusion(7);

                // mode 1: the fused queue already holds everything, mode 2: it fills over time
                if (m == 1) {
                    fusionMode = m;
                    queue = qs;
                    done = true;
                    // A source fused in mode 1 needs no demand, so the method returns before
                    // s.request.
                    parent.drain();
                    return;
                }
                if (m == 2) {
                    fusionMode = m;
                    queue = qs;
                }
            }
            s.request(prefetch);
        }
    }

    @Override
    public final void onNext(Object t) {
        // In mode 2 the item already sits in queue, so this call only wakes the drain.
        if (fusionMode == 2) {
            parent.drain();
            return;
        }
        FlatMapMainSubscriber p = parent;
        // Winning the change from 0 to 1 gives this thread sole right to emit downstream.
        if (p.get() == 0 && p.compareAndSet(0, 1)) {
            long r = p.requested.get();
            ItemQueue q = queue;
            // Direct emission needs both demand and an empty queue, so earlier queued items keep
            // their order.
            if (r != 0L && (q == null || q.isEmpty())) {
                p.downstream.onNext(t);
                // Long.MAX_VALUE counts as unbounded demand and is never decremented.
                if (r != Long.MAX_VALUE) {
                    p.requested.decrementAndGet();
                }
                replenish(1L);
            } else {
                if (q == null) {
                    q = queue;
                    if (q == null) {
                        q = new ArrayItemQueue(p.bufferSize);
                        queue = q;
                    }
                }
                if (!q.offer(t)) {
                    p.onError(new StreamException("Inner queue full?!"));
                    return;
                }
            }
            // Zero means nothing else arrived while emitting; a nonzero value falls through to
            // drainLoop to serve it.
            if (p.decrementAndGet() == 0) {
                return;
            }
        } else {
            ItemQueue q = queue;
            if (q == null) {
                q = new ArrayItemQueue(p.bufferSize);
                queue = q;
            }
            if (!q.offer(t)) {
                p.onError(new StreamException("Inner queue full?!"));
                return;
            }
            // A nonzero previous value means another thread is draining and will find the queued
            // item.
            if (p.getAndIncrement() != 0) {
                return;
            }
        }
        p.drainLoop();
    }

    @Override
    public final void onError(Throwable t) {
        lazySet(SubscriptionUtil.CANCELLED);
        FlatMapMainSubscriber p = parent;
        // Only an error accepted by addError cancels the upstream and every inner; any other goes
        // to ErrorReporter.
        if (ErrorUtil.addError(p.errors, t)) {
            done = true;
            p.upstream.cancel();
            for (FlatMapInnerSubscriber inner : (FlatMapInnerSubscriber[]) p.subscribers.getAndSet(FlatMapMainSubscriber.CANCELLED)) {
                SubscriptionUtil.cancel(inner);
            }
            p.drain();
            return;
        }
        ErrorReporter.report(t);
    }

    @Override
    public final void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public final void dispose() {
        SubscriptionUtil.cancel(this);
    }

    public final void replenish(long n) {
        if (fusionMode != 1) {
            long p = produced + n;
            // With limit 32, the 32nd consumed item triggers request(32), and the count restarts
            // at 0.
            if (p >= limit) {
                produced = 0L;
                ((UpstreamSubscription) get()).request(p);
            } else {
                produced = p;
            }
        }
    }
}
