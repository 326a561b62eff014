package unnamed;

/** One parameter of an analytics event: its key and value. */
public interface EventParam {
    AnalyticsParam getTrackingKey();

    Object getTrackingValue();
}
