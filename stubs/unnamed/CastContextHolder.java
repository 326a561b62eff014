// Stands in for the Cast SDK's CastContext singleton as its analytics read it, which can't be had
// here: there is no Cast device, so no instance is ever set.
package unnamed;

public final class CastContextHolder {
    public static final Logger2 LOG = new Logger2("CastContext", null);
    public static CastContextHolder instance;
    public final CastOptions options;

    public CastContextHolder(CastOptions options) {
        this.options = options;
    }
}
