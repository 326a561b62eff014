// Stands in for the Cast SDK's media route provider, which can't be had here: it offers one
// device, "Living Room TV", on the remote-playback category; selecting its route (as the cast
// button's route dialog does) starts a session with it, and unselecting it ends the session.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

public final class CastDeviceProvider extends MediaRouteProvider {
    public static final String DEVICE_ID = "stand-in-cast-device";
    public static final String DEVICE_NAME = "Living Room TV";

    private final SessionManager sessionManager;

    public CastDeviceProvider(Context context, SessionManager sessionManager) {
        super(context);
        this.sessionManager = sessionManager;
        IntentFilter remotePlayback = new IntentFilter();
        remotePlayback.addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
        remotePlayback.addAction(MediaControlIntent.ACTION_PLAY);
        MediaRouteDescriptor device = new MediaRouteDescriptor.Builder(DEVICE_ID, DEVICE_NAME)
                .setDescription("Cast device")
                .addControlFilter(remotePlayback)
                .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                .setConnectionState(MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED)
                .setEnabled(true)
                .build();
        setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(device).build());
    }

    @Override
    public RouteController onCreateRouteController(String routeId) {
        if (!DEVICE_ID.equals(routeId)) {
            return null;
        }
        return new RouteController() {
            @Override
            public void onSelect() {
                sessionManager.startSession(DEVICE_NAME);
            }

            @Override
            public void onUnselect(int reason) {
                sessionManager.endCurrentSession(true);
            }
        };
    }
}
