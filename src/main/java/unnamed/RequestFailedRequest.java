/*
 * A component on a given host, identified by the fixed type name requestfailed.
 */
package unnamed;

public final class RequestFailedRequest extends AbstractHostedComponent {
    @Override
    public final String getTypeName() {
        return "requestfailed";
    }

    public RequestFailedRequest(ComponentHost map) {
        super(map);
    }
}
