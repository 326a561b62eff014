/*
 * Suspend lambda that completes with whether its float argument is strictly positive; i builds a
 * fresh instance through create for each call, so value is never shared between calls.
 */
package unnamed;

public final class PositiveCheckContinuation extends wf7 implements ov2 {
    public float value;

    public PositiveCheckContinuation(int arity, g81 completion) {
        super(arity, completion);
    }

    @Override
    public final g81 create(Object value, g81 completion) {
        PositiveCheckContinuation continuation = new PositiveCheckContinuation(2, completion);
        continuation.value = ((Number)value).floatValue();
        return continuation;
    }

    @Override
    public final Object i(Object value, Object completion) {
        return ((PositiveCheckContinuation) create(((Number)value).floatValue(), (g81)completion)).invokeSuspend(s18.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Strict comparison: 0.0, -0.0 and NaN all give false.
        return value > 0.0F;
    }
}
