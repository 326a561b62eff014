/*
 * Builds a new DerivedState bound to the owner on each call; kind 0 passes 0, and every other kind
 * passes 1.
 */
package unnamed;

public final class StateFactory implements UnaryFunction {
    public final int kind;
    public final StateSource owner;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        StateSource stateSource = this.owner;
        // The argument must be an ExoScope or null, because the cast throws ClassCastException
        // otherwise.
        ExoScope exoScope = (ExoScope) obj;
        switch (i) {
            case 0:
                return new DerivedState(stateSource, 0);
            default:
                return new DerivedState(stateSource, 1);
        }
    }

    public StateFactory(StateSource stateSource, int i) {
        this.kind = i;
        this.owner = stateSource;
    }
}
