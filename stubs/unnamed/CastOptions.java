// Stands in for the Cast SDK's CastOptions, which can't be had here: the receiver application and
// whether the output switcher is on.
package unnamed;

public final class CastOptions {
    public final String applicationId;
    public final boolean outputSwitcherEnabled;

    public CastOptions(String applicationId, boolean outputSwitcherEnabled) {
        this.applicationId = applicationId;
        this.outputSwitcherEnabled = outputSwitcherEnabled;
    }
}
