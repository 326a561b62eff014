/*
 * Each of b04's three callbacks walks the list that m48.M returns for the observer set and calls
 * getClass on every element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Weakly held set of observers; every event is iterated over a copy of the set.
 */
public final class ObserverSet implements b04 {

    /**
     * Observers are WeakHashMap keys, so an entry vanishes once nothing else references it; the
     * set is not synchronized.
     */
    public final Set<te1> observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void a() {
        // The result of m48.M is cast to ArrayList, so any other list type throws
        // ClassCastException here.
        for (te1 observer : (ArrayList<te1>) m48.M(this.observers)) {
            observer.getClass();
        }
    }

    @Override
    public final void b() {
        for (te1 observer : (ArrayList<te1>) m48.M(this.observers)) {
            observer.getClass();
        }
    }

    @Override
    public final void c() {
        for (te1 observer : (ArrayList<te1>) m48.M(this.observers)) {
            observer.getClass();
        }
    }
}
