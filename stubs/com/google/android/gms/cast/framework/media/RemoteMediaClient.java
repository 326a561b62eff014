// Stands in for the Cast SDK's RemoteMediaClient, which can't be had here: it keeps the last media
// it was asked to load.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;

public final class RemoteMediaClient {
    private volatile boolean connection;
    private volatile MediaLoadRequestData loaded;

    public boolean hasConnection() {
        return connection;
    }

    public void load(MediaLoadRequestData request) {
        loaded = request;
    }
}
