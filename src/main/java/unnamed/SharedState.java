/*
 * Holds one process-wide instance carrying a mutable counter and a state store.
 */
package unnamed;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
    public int counter;
    public final StateStore state = new StateStore();
}
