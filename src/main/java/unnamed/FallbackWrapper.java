/*
 * Opener that delegates to a next opener and wraps its result in a CountingResult tied to this
 * wrapper; with no next opener it returns a PlayerEventCounter instead.
 */
package unnamed;

public final class FallbackWrapper extends Opener {
    public final Opener next;
    public final ParentHandler parent;

    public FallbackWrapper(ParentHandler parentHandler, Opener opener) {
        this.parent = parentHandler;
        this.next = opener;
    }

    @Override
    public final Result open(Request request, RequestOptions requestOptions) {
        Opener opener = this.next;
        if (opener != null) {
            // Whatever the next opener returns, null included, is wrapped; exceptions from open
            // propagate unchanged.
            Result result = opener.open(request, requestOptions);
            return new CountingResult(this, result);
        }
        // without a next opener there is nothing to wrap
        return new PlayerEventCounter(this);
    }
}
