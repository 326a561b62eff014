// Stands in for the Cast SDK's UIController, which can't be had here: a view's binding that a
// UIMediaController keeps up to date with the session.
package com.google.android.gms.cast.framework.media.uicontroller;

import com.google.android.gms.cast.framework.CastSession;

public abstract class UIController {
    public void onSessionConnected(CastSession session) {
    }

    public void onSessionEnded() {
    }

    public void onMediaStatusUpdated() {
    }
}
