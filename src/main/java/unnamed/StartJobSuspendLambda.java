/*
 * Takes a scope and a float, and launches a SuspendFloatTask for the owner with that float in the
 * given scope.
 */
package unnamed;

public final class StartJobSuspendLambda extends SuspendLambdaBase implements ActionFunction {
    public CoroutineScope scope;
    public float amount;
    public final FloatFlowSource owner;

    public StartJobSuspendLambda(FloatFlowSource source, Continuation continuation) {
        super(3, continuation);
        this.owner = source;
    }

    /**
     * Each call builds a fresh instance holding the scope and amount, runs its body at once and
     * returns Unit without suspending.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope)obj;
        float f = ((Number)obj2).floatValue();
        Continuation continuation = (Continuation)obj3;
        StartJobSuspendLambda lambda = new StartJobSuspendLambda(this.owner, continuation);
        lambda.scope = coroutineScope;
        lambda.amount = f;
        Unit unit = Unit.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineUtils.throwOnFailure(object);
        CoroutineScope coroutineScope = this.scope;
        float f = this.amount;
        // Whatever launch returns is discarded, so nothing here waits for or cancels the task.
        LaunchHelper.launch(coroutineScope, null, null, new SuspendFloatTask(this.owner, f, null, 0), 3);
        return Unit.a;
    }
}
