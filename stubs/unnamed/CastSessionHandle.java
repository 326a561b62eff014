// Stands in for the Cast SDK's CastSession as its session listeners see it, which can't be had
// here: the session and the options it was started with.
package unnamed;

public final class CastSessionHandle extends SessionBase {
    public final CastOptions options;

    public CastSessionHandle(CastOptions options) {
        this.options = options;
    }
}
