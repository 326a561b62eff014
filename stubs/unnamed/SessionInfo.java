// Stands in for the Cast SDK's analytics message of a session's start (a protobuf-lite message),
// which can't be had here.
package unnamed;

public final class SessionInfo implements LiteBuilder.Message<SessionInfo> {
    public int startType;
    public boolean resumed;

    @Override
    public SessionInfo copy() {
        SessionInfo copy = new SessionInfo();
        copy.startType = startType;
        copy.resumed = resumed;
        return copy;
    }

    public static SessionInfoBuilder newBuilder(SessionInfo prototype) {
        return new SessionInfoBuilder(prototype.copy());
    }

    public static void setResumed(SessionInfo info, boolean resumed) {
        info.resumed = resumed;
    }

    public static void setStartType(SessionInfo info, int startType) {
        info.startType = startType;
    }
}
