package unnamed;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

/** The Cast library's UIController under the name the app's bindings extend. */
public abstract class UiBinding extends UIController {
}
