// Stands in for the Cast SDK's CastSession, which can't be had here: a session with a receiver and
// its media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastSession {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private volatile boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
