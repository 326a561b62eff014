/*
 * Suspend lambda whose mode picks the target: mode 0 sends Integer 0 through the owner's i, and
 * mode 1 through its h. The method i builds a fresh copy via create, runs invokeSuspend on it with
 * s18.a, and returns unit whatever that call returns.
 */
package unnamed;

public final class SuspendEmitLambda extends wf7 implements ov2 {
    public final int mode;
    public final mi5 owner;

    public SuspendEmitLambda(mi5 owner, g81 $completion, int mode) {
        super(2, $completion);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final g81 create(Object value, g81 $completion) {
        // The value argument is ignored; the copy keeps the owner and this mode and takes the
        // given completion.
        if (mode == 0) return new SuspendEmitLambda(this.owner, $completion, 0);
        return new SuspendEmitLambda(this.owner, $completion, 1);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        s18 unit = s18.a;
        zj2 scope = (zj2) p1;
        g81 completion = (g81) p2;
        if (mode == 0) {
            ((SuspendEmitLambda) this.create(scope, completion)).invokeSuspend(unit);
            return unit;
        }
        ((SuspendEmitLambda) this.create(scope, completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        s18 unit = s18.a;
        if (mode == 0) {
            ResultKt.throwOnFailure($result);
            // Sends the Integer 0 after ResultKt.throwOnFailure($result); the result itself is not forwarded.
            this.owner.i.d(new Integer(0));
            return unit;
        }
        // throwOnFailure rethrows only when the resumed value is a failed Result; when called from
        // i it is always unit.
        ResultKt.throwOnFailure($result);
        this.owner.h.d(new Integer(0));
        return unit;
    }
}
