// Stands in for the Cast SDK's maker of analytics events, which can't be had here: each event
// carries the session's ids and takes the session's next sequence number.
package unnamed;

public final class AnalyticsEventFactory {
    public EventBuilder newEventBuilder(AnalyticsSession session) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.applicationId = session.sessionId;
        event.receiverSessionId = session.deviceId;
        event.analyticsSessionId = session.startTime;
        event.sequenceNumber = session.sessionNumber++;
        return new EventBuilder(event);
    }

    public AnalyticsEvent newSuspendEvent(AnalyticsSession session, int reason) {
        EventBuilder builder = newEventBuilder(session);
        builder.instance.suspendReason = reason;
        return builder.build();
    }
}
