package unnamed;

import com.ramcosta.composedestinations.spec.Direction;

/** A direction to a route without arguments (compose-destinations' Direction(route)). */
public final class RouteDirection implements Direction {
    private final String route;

    public RouteDirection(String route) {
        this.route = route;
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public String toString() {
        return route;
    }
}
