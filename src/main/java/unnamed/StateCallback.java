/*
 * A single Function1 whose kind selects an action on a GestureTracker, always returning Unit. Kind
 * 0 records a float value with the default memory policy. Every other kind pushes a pointer
 * change's position delta and then consumes the change.
 */
package unnamed;

public final class StateCallback implements Function1 {

    public final int kind;
    public final GestureTracker tracker;

    public StateCallback(GestureTracker gestureTracker, int i) {
        this.kind = i;
        this.tracker = gestureTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        GestureTracker gestureTracker = this.tracker;
        switch (i) {
            case 0:
                gestureTracker.record(((FloatBits) obj).value, MemoryPolicy.DEFAULT);
                return unit;
            case 1:
                PointerChange change = (PointerChange) obj;
                gestureTracker.push(PointerMath.positionDelta(change, false));
                // Consuming after the push marks the change as handled once its delta is recorded.
                change.consume();
                return unit;
            // Kinds other than 0 and 1 behave exactly like kind 1.
            default:
                PointerChange change2 = (PointerChange) obj;
                gestureTracker.push(PointerMath.positionDelta(change2, false));
                change2.consume();
                return unit;
        }
    }
}
