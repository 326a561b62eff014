/*
 * Holds an analytics parameter's key and value in final fields, set once by the constructor and
 * handed back unchanged by both getters.
 */
package unnamed;

/**
 * One analytics event parameter: its key and value.
 */
public class EventParam2 implements EventParam {
    public final AnalyticsParam key;
    public final Object value;

    /**
     * Neither argument is checked, so null is stored as given.
     */
    public EventParam2(AnalyticsParam key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public AnalyticsParam getTrackingKey() {
        return key;
    }

    @Override
    public Object getTrackingValue() {
        return value;
    }
}
