/*
 * Continuation that stores the resumed value and re-enters Typography2.awaitResult.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation2 
{
    public Object result;
    public int label;

    public ResultContinuation3(Continuation continuation) 
    {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) 
    {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then calls awaitResult with
        // null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return Typography2.awaitResult(null, null, this);
    }
}
