/*
 * Base for route-group controllers that subclasses notify when routes are added, removed or
 * changed. setRouteGroup hands the group route and its members to the executor as a task. When no
 * executor is set yet, it stores them under lock instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class RouteGroupController extends RouteController {
    public MediaRouterCallback mediaRouter;
    public Executor executor = null;
    public MediaRouteEntry groupRoute = null;
    public ArrayList pendingRoutes = null;
    public final Object lock = new Object();

    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public abstract void onRouteAdded(String str);

    public abstract void onRouteRemoved(String str);

    public abstract void onRoutesChanged(List list);

    /**
     * A null route is reported through Checks.fail and leaves all state untouched.
     */
    public final void setRouteGroup(MediaRouteEntry route, ArrayList routes) {
        if (route == null) {
            Checks.fail("groupRoute must not be null");
            return;
        }
        // Reading executor and writing the pending fields under the same lock keeps a group from
        // being stored while an executor is being set.
        synchronized (this.lock) {
            Executor executor = this.executor;
            if (executor != null) {
                executor.execute(new TaskRunnable(this, this.mediaRouter, route, routes, 7));
            } else {
                // no executor yet: keep the group until one is set
                this.groupRoute = route;
                // The list is copied, so later changes to the caller's list don't reach the stored
                // group.
                this.pendingRoutes = new ArrayList(routes);
            }
        }
    }
}
