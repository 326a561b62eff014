/*
 * Route controller that forwards set-volume and update-volume requests for one MediaRouter route
 * to RouteInfoHelper, passing the requested value through unchanged.
 */
package unnamed;

import android.media.MediaRouter;

public final class MediaRouteCallback extends RouteControllerBase {
    public final MediaRouter.RouteInfo route;

    public MediaRouteCallback(MediaRouter.RouteInfo routeInfo) {
        this.route = routeInfo;
    }

    @Override
    public final void onSetVolume(int i) {
        RouteInfoHelper.requestSetVolume(this.route, i);
    }

    @Override
    public final void onUpdateVolume(int i) {
        RouteInfoHelper.requestUpdateVolume(this.route, i);
    }
}
