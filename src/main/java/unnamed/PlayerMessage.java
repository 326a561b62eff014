/*
 * Message posted once to a player's playback thread. send marks it as sent, then either hands it
 * to the player's handler or, after release or once the playback thread has died, logs a warning
 * and wakes any waiters through watch.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public int type;
    public Object payload;
    public boolean deleted;
    public final PlayerInternal player;
    public final MessageTarget target;
    public final Looper looper;

    public final synchronized void watch(boolean z) {
        // Wakes every thread waiting on this message's monitor.
        notifyAll();
    }

    public final void send() {
        ErrorReporter.checkState(!this.deleted);
        this.deleted = true;
        PlayerInternal player = this.player;
        if (player.released || !player.playbackLooper.getThread().isAlive()) {
            LogUtil.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            watch(false);
            return;
        }
        // Hand the message over to the playback thread.
        player.handler.obtainMessage(14, this).sendToTarget();
    }

    public PlayerMessage(PlayerInternal player, MessageTarget target, MediaTimeline timeline, int windowIndex, Looper looper) {
        this.player = player;
        this.target = target;
        this.looper = looper;
    }
}
