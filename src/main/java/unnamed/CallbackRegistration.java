package unnamed;

import android.os.Binder;

/**
 * A callback binder to register with a bound service.
 */
public final class CallbackRegistration {
    public final Binder callback;

    public CallbackRegistration(Binder callback) {
        this.callback = callback;
    }
}
