/*
 * Pairs an event callback with the Android Handler it is tied to, plus a mutable pending flag.
 */
package unnamed;

import android.os.Handler;

public final class HandlerEntry {
   public final EventCallback callback;
   public final Handler handler;
   public boolean pending;

   public HandlerEntry(Handler handler, EventCallback callback) {
      this.handler = handler;
      this.callback = callback;
   }
}
