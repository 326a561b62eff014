// Stands in for the Cast SDK's session analytics, which can't be had here: it follows the cast
// session's life as analytics events (sent to its sink with their event type), keeps the analytics
// session in preferences so that a resumed session goes on with it, and flushes the sink a while
// after the last start or resume.
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class CastSessionAnalytics {
    public static final Logger2 LOG = new Logger2("ApplicationAnalytics", null);
    /** How long after a start or resume the sink is flushed. */
    public static final long FLUSH_DELAY_MILLIS = 300000L;
    public final SharedPreferences preferences;
    public final EventSink eventSink;
    public final AnalyticsContext analyticsContext;
    public final AnalyticsEventFactory eventFactory = new AnalyticsEventFactory();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable flushRunnable;
    public CastSessionHandle castSession;
    public AnalyticsSession analyticsSession;

    public CastSessionAnalytics(SharedPreferences preferences, EventSink eventSink, AnalyticsContext analyticsContext) {
        this.preferences = preferences;
        this.eventSink = eventSink;
        this.analyticsContext = analyticsContext;
        this.flushRunnable = eventSink::flush;
    }

    /** Sends the end event (228) with the result code, saves the state and drops the session. */
    public static void endSession(CastSessionAnalytics analytics, int resultCode) {
        analytics.ensureSession();
        EventBuilder builder = analytics.eventFactory.newEventBuilder(analytics.analyticsSession);
        builder.instance.suspendReason = resultCode;
        analytics.eventSink.send(builder.build(), 228);
        analytics.handler.removeCallbacks(analytics.flushRunnable);
        analytics.analyticsSession = null;
        saveToPreferences(analytics);
    }

    /** Writes the session under the keys onSessionResuming restores it from. */
    public static void saveToPreferences(CastSessionAnalytics analytics) {
        AnalyticsSession session = analytics.analyticsSession;
        if (analytics.preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = analytics.preferences.edit();
        if (session == null) {
            editor.clear().apply();
            return;
        }
        editor.putBoolean("is_output_switcher_enabled", session.paused)
                .putString("application_id", session.sessionId)
                .putString("receiver_metrics_id", session.userId)
                .putLong("analytics_session_id", session.startTime)
                .putInt("event_sequence_number", session.sessionNumber)
                .putString("receiver_session_id", session.deviceId)
                .putInt("device_capabilities", session.eventCount)
                .putString("device_model_name", session.appName)
                .putString("manufacturer", session.appVersion)
                .putString("product_name", session.osVersion)
                .putString("build_type", session.locale)
                .putString("cast_build_version", session.country)
                .putString("system_build_number", session.referrer)
                .putInt("analytics_session_start_type", session.sequenceNumber)
                .apply();
    }

    public void ensureSession() {
        if (analyticsSession == null) {
            LOG.debug("Create a new ApplicationAnalyticsSession based on CastSession");
            createSession();
        }
    }

    /** A new session for the current cast session and the cast context's receiver application. */
    public void createSession() {
        AnalyticsSession created = new AnalyticsSession(analyticsContext);
        AnalyticsSession.processStartTime += 1L;
        created.paused = castSession != null && castSession.options.outputSwitcherEnabled;
        CastContextHolder holder = CastContextHolder.instance;
        created.sessionId = holder == null ? "" : holder.options.applicationId;
        analyticsSession = created;
    }

    /** True when the held session belongs to the receiver session sessionId. */
    public boolean isValidSession(String sessionId) {
        return analyticsSession != null && sessionId != null && sessionId.equals(analyticsSession.deviceId);
    }

    public void scheduleFlush() {
        handler.removeCallbacks(flushRunnable);
        handler.postDelayed(flushRunnable, FLUSH_DELAY_MILLIS);
    }

    /** Where the events go. */
    public interface EventSink {
        void send(AnalyticsEvent event, int eventType);

        void flush();
    }
}
