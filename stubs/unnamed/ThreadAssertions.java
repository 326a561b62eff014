// Stands in for Play services' main-thread precondition, which can't be had here.
package unnamed;

import android.os.Looper;

public final class ThreadAssertions {
    private ThreadAssertions() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
