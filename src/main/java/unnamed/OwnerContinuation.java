/*
 * Holds the suspended state of an owner.f call between resumptions.
 */
package unnamed;

public final class OwnerContinuation extends Continuation2 {
  public ContentHolder job;
  public int label;
  public Object result;
  public int resumeState;
  public final Listener owner;


  public OwnerContinuation(Listener owner, Continuation2 continuation) {
	   super(continuation);
	   this.owner = owner;
  }

  /**
   * Stores the resumed value and sets the top bit of resumeState, then calls owner.f again with
   * this same object so it continues from its saved label.
   */
  @Override
  public final Object invokeSuspend(Object result) {
	   this.result = result;
	   this.resumeState |= Integer.MIN_VALUE;
	   return owner.f(null, 0, this);
  }
}
