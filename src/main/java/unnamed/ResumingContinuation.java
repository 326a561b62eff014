/*
 * Continuation for ProfileRepository.fetch: on resume it stores the result, sets the sign bit of
 * label while keeping its other bits, and calls fetch again with itself.
 */
package unnamed;

public final class ResumingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ProfileRepository owner;

    public ResumingContinuation(ProfileRepository profileRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
