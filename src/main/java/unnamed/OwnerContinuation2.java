/*
 * Continuation for ClubViewModel.loadClubState: resuming stores the result, sets the sign bit of
 * labelState and re-enters that method with this object.
 */
package unnamed;

public final class OwnerContinuation2 extends Continuation2 {
    public Object result;
    public int labelState;
    public final ClubViewModel owner;

    public OwnerContinuation2(ClubViewModel owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = ClubViewModel.loadClubState(this.owner, this);
        return outcome;
    }
}
