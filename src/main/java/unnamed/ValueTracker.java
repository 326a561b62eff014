/*
 * Wraps a value and builds four watchers over it, each given this tracker. OffsetWatchers use -2
 * and -1, and IndexWatchers use 0 and 1. getValue returns the wrapped object.
 */
package unnamed;

public final class ValueTracker extends ValueOwner {

    public final Object value;

    public final OffsetWatcher watcherMinusTwo;

    public final IndexWatcher watcherZero;
    public final OffsetWatcher watcherMinusOne;

    public final IndexWatcher watcherOne;

    public ValueTracker(Object obj) {
        super(obj);
        this.value = obj;
        // The watchers receive this before construction ends, but value is already assigned by
        // then.
        this.watcherMinusTwo = new OffsetWatcher(obj, -2, this);
        this.watcherZero = new IndexWatcher(obj, 0, this);
        this.watcherMinusOne = new OffsetWatcher(obj, -1, this);
        this.watcherOne = new IndexWatcher(obj, 1, this);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
