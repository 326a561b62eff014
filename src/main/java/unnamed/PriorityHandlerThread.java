/*
 * A HandlerThread whose name and thread priority go straight to the superclass.
 */
package unnamed;

import android.os.HandlerThread;

public final class PriorityHandlerThread extends HandlerThread {
    public PriorityHandlerThread(String str, int i) {
        super(str, i);
    }
}
