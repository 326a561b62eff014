// Stands in for the builder of the Cast SDK's analytics event message, which can't be had here.
package unnamed;

public final class EventBuilder extends LiteBuilder<AnalyticsEvent> {
    public EventBuilder(AnalyticsEvent instance) {
        super(instance);
    }

    public SessionInfo getSessionInfo() {
        return instance.sessionInfo;
    }

    public void setSessionInfo(SessionInfo info) {
        copyOnWrite();
        AnalyticsEvent.setSessionInfo(instance, info);
    }
}
