/*
 * Fused subscription that hands out an iterator's items one at a time through poll, as a
 * pull-based queue; offer is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorSubscription implements FusedSubscription {
    public volatile boolean cancelled;
    public boolean cleared;
    public boolean started;
    public final IterableSource parent;
    public final Iterator iterator;

    public IteratorSubscription(IterableSource parent, Iterator iterator) {
        this.parent = parent;
        this.iterator = iterator;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void clear() {
        this.cleared = true;
    }

    @Override
    public final boolean isEmpty() {
        // Reports empty only after clear, or after poll found the iterator exhausted, not merely
        // because no items remain.
        return this.cleared;
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final Object poll() {
        if (this.cleared) {
            return null;
        } else {
            // The first poll skips hasNext and calls next directly, so the iterator must have at
            // least one item before polling starts. Later polls check hasNext and mark the queue
            // cleared at the end.
            if (this.started) {
                if (!iterator.hasNext()) {
                    this.cleared = true;
                    return null;
                }
            } else {
                this.started = true;
            }

            Object obj = iterator.next();
            ObjectChecks.requireNonNull(obj, "The iterator returned a null value");
            return obj;
        }
    }
}
