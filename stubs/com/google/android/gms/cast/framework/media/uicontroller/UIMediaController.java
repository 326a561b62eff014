// Stands in for the Cast SDK's UIMediaController, which can't be had here: the views it keeps up
// to date, the progress of the playing media and the attached session's media client (null without
// a session; there are no Cast devices here).
package com.google.android.gms.cast.framework.media.uicontroller;

import java.util.HashSet;

import unnamed.ControllerView;
import unnamed.MediaClient;
import unnamed.ProgressTracker;

public class UIMediaController {
    public final HashSet<ControllerView> pendingViews = new HashSet<>();
    public final ProgressTracker sessionHolder = new ProgressTracker();
    public MediaClient session;
}
