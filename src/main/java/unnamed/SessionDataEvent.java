/*
 * A tracked event named "SessionDataEvent" whose seven public sections stay null until callers
 * assign them.
 */
package unnamed;

public final class SessionDataEvent extends TrackedEvent {
    public SessionSection session;
    public DeviceSection device;
    public LocationSection location;
    public NetworkSection network;
    public BatterySection battery;
    public AppSection app;
    public CustomDataSection sensors;

    @Override
    public final String getEventName() {
        return "SessionDataEvent";
    }
}
