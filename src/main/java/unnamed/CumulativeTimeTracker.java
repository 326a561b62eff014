/*
 * Tracks playback and ad time across a view from player events. Each event reads the clock once,
 * may start counting, and adds the time since the previous event to running totals. The playback
 * total is emitted under "xpntimscv", the ad total is written into the event's config under
 * "dpntimscv", and pause-like events then stop counting. lastTickTime holds the clock reading
 * after the last event, or -1 when nothing is counting.
 */
package unnamed;

public final class CumulativeTimeTracker extends BaseComponent {
    public long lastTickTime = -1L;
    public boolean isAdPlaying = false;
    public boolean isPlaying = false;
    public long totalAdTime = 0L;
    public long totalCumulativeTime = 0L;
    public final Clock clock;

    public CumulativeTimeTracker(ComponentOwner owner) {
        super(owner);
        this.clock = new Clock();
    }

    @Override
    public final void onEvent(AbstractHostedComponent event) {
        String eventName = event.getEventName();
        Clock clock = this.clock;
        long now = clock.now();

        // viewinit zeroes all state and emits a total of 0, so a new view never carries over
        // earlier totals.
        if ("viewinit".equals(eventName)) {
            lastTickTime = -1L;
            isAdPlaying = false;
            isPlaying = false;
            totalCumulativeTime = 0L;
            totalAdTime = 0L;
            ParamsBuilder builder = new ParamsBuilder(1);
            String value = Long.valueOf(0L).toString();
            ((ParamMap) builder.params).put("xpntimscv", value);
            emit(new EventMessage(builder));
        }

        Boolean playWhenReady = event.host.getPlayWhenReady();
        boolean startsAd = "adplaying".equals(eventName);

        // Events that start counting cumulative time
        boolean startsPlayback;
        switch (eventName) {
            case "adplaying":
            case "playing":
                startsPlayback = true;
                break;
            case "rebufferend":
            case "seeked":
                // Resuming after a rebuffer or seek counts only when the host reports
                // playWhenReady true; null counts as false.
                startsPlayback = playWhenReady != null && playWhenReady;
                break;
            default:
                startsPlayback = false;
                break;
        }

        // adplaying also starts playback in the switch above, so ad time is added to the
        // cumulative total as well.
        if (startsAd) {
            isAdPlaying = true;
            lastTickTime = now;
        }
        // Starting events set lastTickTime to now, so their own elapsed time below is 0. For
        // example, playing at 1000 and then any event at 3000 adds about 2000 on the second event.
        if (startsPlayback) {
            isPlaying = true;
            lastTickTime = now;
        }
        if (isPlaying) {
            long elapsed = now - lastTickTime;
            totalCumulativeTime += elapsed;
            ParamsBuilder builder = new ParamsBuilder(1);
            String value = Long.valueOf(totalCumulativeTime).toString();
            ((ParamMap) builder.params).put("xpntimscv", value);
            emit(new EventMessage(builder));
        }
        if (isAdPlaying) {
            long elapsed = now - lastTickTime;
            totalAdTime += elapsed;
        }
        if (totalAdTime > 0L) {
            ParamsHolder holder = (ParamsHolder) ParamsUtil.copyOrCreate(event.config, new ParamsFactory(1));
            String value = Long.valueOf(totalAdTime).toString();
            ((ParamMap) holder.params).put("dpntimscv", value);
            event.config = holder;
        }
        // The clock is read again rather than reusing now, so the next elapsed span starts after
        // this event's work.
        lastTickTime = clock.now();

        // Events that stop all tracking
        switch (eventName) {
            case "adended":
            case "adpause":
            case "rebufferstart":
            case "ended":
            case "pause":
            case "viewend":
            case "adbreakstart":
            case "seeking":
                // Stopping events are handled after the accumulation above, so the span up to a
                // pause is still counted before the flags clear.
                isAdPlaying = false;
                isPlaying = false;
                lastTickTime = -1L;
                break;
            default:
                break;
        }
        if ("viewend".equals(eventName)) {
            Logger.log("CumulativeTimeTracker", "Ending View: Total Ad Time: " + totalAdTime);
            Logger.log("CumulativeTimeTracker", "Ending View: Total Cumulative Time: " + totalCumulativeTime);
        }
    }
}
