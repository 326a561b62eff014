// Stands in for the Cast SDK's RemoteMediaClient, which can't be had here: connected while its
// session is, it keeps the last media it was asked to load (the stand-in device plays nothing).
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;

import unnamed.MediaClient;
import unnamed.MediaClientCallback;

public final class RemoteMediaClient extends MediaClient {
    private volatile boolean connection;
    private volatile MediaLoadRequestData loaded;

    public boolean hasConnection() {
        return connection;
    }

    /** Set by the session as it connects and ends. */
    public void setConnection(boolean connected) {
        connection = connected;
    }

    public void load(MediaLoadRequestData request) {
        loaded = request;
        hasMedia = true;
        for (MediaClientCallback callback : callbacks) {
            callback.onStatusUpdated();
        }
    }

    /** The last request loaded on the device, null before any. */
    public MediaLoadRequestData getLoadedRequest() {
        return loaded;
    }
}
