/*
 * Turns the raw angle from the orientation sensor into one of three states and invokes the
 * portrait or landscape callback only when the state changes. Angles outside the recognised bands
 * map to a state that fires no callback.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import kotlin.jvm.functions.Function0;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final Function0 onLandscape;
    public final Function0 onPortrait;
    public DeviceOrientation currentOrientation;

    public DeviceOrientationListener(Context context, Function0 voidCallback, Function0 voidCallback2) {
        super(context);
        // The second constructor argument is the portrait callback and the third is the landscape
        // callback.
        this.onPortrait = voidCallback;
        this.onLandscape = voidCallback2;
        this.currentOrientation = OrientationNone.INSTANCE;
    }

    @Override
    public final void onOrientationChanged(int i) {
        DeviceOrientation orientationPortrait;
        // An angle of -1 means the angle is unknown, and it leaves the stored state untouched.
        if (i != -1) {
            // Bands: 0-10, 170-190 and 350-360 give landscape, 80-100 and 260-280 give portrait,
            // and anything else gives none. For example, 95 is portrait and 45 is none.
            if (i < 0 || i >= 11) {
                if (80 > i || i >= 101) {
                    if (170 <= i && i < 191) {
                        orientationPortrait = OrientationLandscape.INSTANCE;
                    } else if (260 > i || i >= 281) {
                        orientationPortrait = (350 > i || i >= 361) ? OrientationNone.INSTANCE : OrientationLandscape.INSTANCE;
                    } else {
                        orientationPortrait = OrientationPortrait.INSTANCE;
                    }
                } else {
                    orientationPortrait = OrientationPortrait.INSTANCE;
                }
            } else {
                orientationPortrait = OrientationLandscape.INSTANCE;
            }
            if (orientationPortrait.equals(this.currentOrientation)) {
                return;
            }
            // Entering none is also recorded, so leaving a band and then coming back to it fires
            // that band's callback again.
            this.currentOrientation = orientationPortrait;
            if (orientationPortrait.equals(OrientationPortrait.INSTANCE)) {
                this.onPortrait.invoke();
            } else if (orientationPortrait.equals(OrientationLandscape.INSTANCE)) {
                this.onLandscape.invoke();
            } else if (!orientationPortrait.equals(OrientationNone.INSTANCE)) {
                Logger3.failUnmatched();
            }
        }
    }
}
