/*
 * Accumulates window increments for one stream and publishes them to a shared connection window
 * under the stream lock. The resulting update task runs after the lock is released.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowControlWindow extends FlowControlBase {
    public final StreamContext stream;
    public final ConnectionState window;

    public long pending;

    public FlowControlWindow(StreamContext instance, ConnectionState connectionState) {
        this.stream = instance;
        this.window = connectionState;
    }

    @Override
    public final void onWindowUpdate(long increment) {
        // Failure is checked once without the lock and again inside it, so a failure set in
        // between still stops the update.
        if (this.stream.state.failure == null) {
            CommitTask update;
            synchronized (this.stream.lock) {

                if (stream.state.failure != null) return;

                ConnectionState window = this.window;

                if (window.isReady) return;

                // Increments add up across calls, and only the part above sentWindow is published.
                // For example, with sentWindow 100 and pending 80, an increment of 50 makes
                // pending 130 and publishes a diff of 30.
                this.pending += increment;
                StreamContext stream = this.stream;

                long sentWindow = stream.sentWindow;
                if (this.pending <= sentWindow) return;

                long diff = this.pending - sentWindow;

                // Going past maxWindow closes the window without touching the connection total.
                // Otherwise the total grows by diff, and exceeding connectionWindowLimit also
                // closes it.
                if (this.pending > stream.maxWindow) {
                    window.isClosed = true;
                } else {
                    AtomicLong connectionWindow =
                            (AtomicLong) stream.connection.window;
                    long newValue = connectionWindow.addAndGet(diff);
                    StreamContext stream1 = this.stream;
                    stream1.sentWindow = this.pending;

                    if (newValue > stream1.connectionWindowLimit) {
                        this.window.isClosed = true;
                    }
                }

                // An update is taken whenever the window is closed, including when it was closed
                // by an earlier call.
                update = this.window.isClosed
                        ? this.stream.updateWindow(this.window) : null;
            }

            // Runs outside the lock.
            if (update != null) {
                update.run();
            }
        }

    }

}
