// Stands in for Firebase Performance's session message (a protobuf-lite message), which can't be
// had here.
package unnamed;

public final class SessionProto {
    public final String sessionId;
    public final boolean verbose;

    public SessionProto(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }
}
