package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

/**
 * The Cast library's UI media controller under the name the app's mini controller reads it
 * (MiniControllerFragment's controller); its library copy is MediaControllerBridgeLibrary.java.
 */
public final class MediaControllerBridge extends UIMediaController {
    public MediaControllerBridge(FragmentActivity activity) {
        super(activity);
    }

    /** Keeps [binding] up to date with the session for [view] (bindViewToUIController). */
    public void addViewBinding(View view, UiBinding binding) {
        bindViewToUIController(view, binding);
    }
}
