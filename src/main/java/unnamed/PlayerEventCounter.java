/*
 * Turns each player event into one increment of either the success or the failure counter on the
 * stats of the handler reached through the holder's parent. The counters are AtomicLongs, so
 * concurrent calls do not lose increments. isSuccessful() is read on every event, even when the
 * config check then skips counting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class PlayerEventCounter extends BaseListener {
    public final FallbackWrapper holder;

    public PlayerEventCounter(FallbackWrapper fallbackWrapper) {
        this.holder = fallbackWrapper;
    }

    @Override
    public final void onPlayerEvent(PlayerEvent playerEvent) {
        ParentHandler parentHandler = this.holder.parent;
        boolean successful = playerEvent.isSuccessful();
        HandlerConfig handlerConfig = parentHandler.config;
        // counts are only kept while at least one target is configured
        if (handlerConfig.primaryTarget != null || handlerConfig.secondaryTarget != null) {
            HandlerStats handlerStats = parentHandler.stats;
            if (successful) {
                ((AtomicLong) handlerStats.successCount).getAndIncrement();
            } else {
                ((AtomicLong) handlerStats.failureCount).getAndIncrement();
            }
        }
    }
}
