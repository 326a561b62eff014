/*
 * Saved state for a suspending b97.b call; it keeps the scope, buffers, iterator and channel
 * across suspensions.
 */
package unnamed;

public final class ScopedSuspendContinuation extends Continuation2 {
  public ScrollScope scope;
  public Object sourceBuffer;
  public Object mapped;
  public int resumeState;
  public final b97 owner;
  public c97 iterator;
  public SuspendAction channel;
  public Object lastValue;

  public ScopedSuspendContinuation(b97 owner, g81 continuation) {
	   super(continuation);
	   this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
	   // The resumed value goes into mapped and Integer.MIN_VALUE is ORed into resumeState before
	   // owner.b is entered again with this object.
	   this.mapped = result;
	   this.resumeState = this.resumeState | Integer.MIN_VALUE;

	   return owner.b(null, this);
  }
}
