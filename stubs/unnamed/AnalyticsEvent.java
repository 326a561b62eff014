// Stands in for the Cast SDK's analytics event message (a protobuf-lite message), which can't be
// had here: the session's ids and sequence number, its start info and a suspend reason.
package unnamed;

public final class AnalyticsEvent implements LiteBuilder.Message<AnalyticsEvent> {
    public String applicationId = "";
    public String receiverSessionId = "";
    public long analyticsSessionId;
    public int sequenceNumber;
    public int suspendReason;
    public SessionInfo sessionInfo = new SessionInfo();

    @Override
    public AnalyticsEvent copy() {
        AnalyticsEvent copy = new AnalyticsEvent();
        copy.applicationId = applicationId;
        copy.receiverSessionId = receiverSessionId;
        copy.analyticsSessionId = analyticsSessionId;
        copy.sequenceNumber = sequenceNumber;
        copy.suspendReason = suspendReason;
        copy.sessionInfo = sessionInfo;
        return copy;
    }

    public static void setSessionInfo(AnalyticsEvent event, SessionInfo info) {
        event.sessionInfo = info;
    }
}
