// Stands in for the Cast SDK's CastSession, which can't be had here: a session with the stand-in
// device and its media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import unnamed.ChromecastSession;

public final class CastSession extends ChromecastSession {
    private final String deviceName;
    private volatile boolean connected;

    public CastSession(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
        remoteMediaClient.setConnection(connected);
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    /** The name of the device cast to. */
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public String toString() {
        return "CastSession(" + deviceName + ", connected=" + connected + ")";
    }
}
