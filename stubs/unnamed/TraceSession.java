// Stands in for Firebase Performance's PerfSession, which can't be had here: a session id and
// whether it gathers verbose data.
package unnamed;

import java.util.List;

public final class TraceSession {
    public final String sessionId;
    public final boolean verbose;

    public TraceSession(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }

    /** The sessions as messages, a verbose one first; null for no sessions. */
    public static SessionProto[] buildProtos(List<TraceSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        SessionProto[] protos = new SessionProto[sessions.size()];
        int verboseIndex = -1;
        for (int i = 0; i < sessions.size(); i++) {
            TraceSession session = sessions.get(i);
            protos[i] = new SessionProto(session.sessionId, session.verbose);
            if (verboseIndex == -1 && session.verbose) {
                verboseIndex = i;
            }
        }
        if (verboseIndex > 0) {
            SessionProto first = protos[0];
            protos[0] = protos[verboseIndex];
            protos[verboseIndex] = first;
        }
        return protos;
    }
}
