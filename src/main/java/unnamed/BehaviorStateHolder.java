/*
 * Wraps one p76 value, returns it from b0, and bases equals and hashCode solely on it, so holders
 * of equal state are interchangeable as map keys.
 */
package unnamed;

public final class BehaviorStateHolder extends nq3 {
    public final p76 state;

    @Override
    public final p76 b0() {
        return state;
    }

    public BehaviorStateHolder(p76 state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof BehaviorStateHolder && state.equals(((BehaviorStateHolder)other).state);
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
