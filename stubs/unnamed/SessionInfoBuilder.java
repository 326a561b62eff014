// Stands in for the builder of the Cast SDK's SessionInfo message, which can't be had here.
package unnamed;

public final class SessionInfoBuilder extends LiteBuilder<SessionInfo> {
    public SessionInfoBuilder(SessionInfo instance) {
        super(instance);
    }
}
