/*
 * Builds named analytics events with typed parameters and hands them to the shared Analytics held
 * in the static field aggregator. Every log method except logAggregatedEvent goes through
 * sendEvent, which does nothing while AnalyticsDisabled reports disabled and otherwise passes a
 * copy of the parameter array to track. logAggregatedEvent instead calls aggregate with two enum
 * names. The aggregator must be assigned before the first send; while it is null the call ends in
 * EqualityUtil.throwUninitializedProperty followed by a throw, so nothing is recorded.
 */
package unnamed;

import co.eltemex.domain.models.values.BroadcastStatus;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Locale;

public final class AnalyticsEvents {
    /**
     * Shared target for all tracking and aggregation; nothing here assigns it, so it must be set
     * from outside before events are sent.
     */
    public static Analytics aggregator;
    public static final AnalyticsEvents instance = new AnalyticsEvents();

    /**
     * The parameter array holds one null element, so track receives a length-one array rather than
     * an empty one.
     */
    public static final void logEvent(String name) {
        sendEvent(name, new EventParam[]{null});
    }

    /**
     * The minutes value becomes part of the event name, so 5 gives "Fullscreen Player After 5
     * Minutes" and each value is a separate event.
     */
    public static final void logFullscreenPlayerAfterMinutes(long minutes) {
        logEvent("Fullscreen Player After " + minutes + " Minutes");
    }

    public static final void logMatchBack(BroadcastStatus broadcastStatus, int duration) {
        // getClass() serves as a null check and fails with NullPointerException before any
        // parameter is built.
        broadcastStatus.getClass();
        EventParam2[] eventParam2Arr = new EventParam2[3];
        eventParam2Arr[0] = new EventParam2(AnalyticsParam.FULLSCREEN, Boolean.TRUE);
        // Locale.ROOT makes the lowercased enum name the same whatever the device locale.
        String lowerCase = broadcastStatus.name().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        eventParam2Arr[1] = new EventParam2(AnalyticsParam.BROADCAST_STATUS, lowerCase);
        eventParam2Arr[2] = new EventParam2(AnalyticsParam.SECONDS_WATCHED, Integer.valueOf(duration));
        sendEvent("Match Back", eventParam2Arr);
    }

    public static final void logClubTapped(String clubId, Source source) {
        clubId.getClass();
        source.getClass();
        sendEvent("Club Tapped", new EventParam2(AnalyticsParam.CLUB_ID, clubId),
                new EventParam2(AnalyticsParam.SOURCE, source));
    }

    public static final void logStreamSegmentSelected(StreamSegment segment) {
        String str;
        // Maps ordinal 0 to "Visible" and 1 to "Removed"; any other ordinal logs an error and
        // sends nothing, and reordering the StreamSegment constants changes which label is sent.
        int ordinal = segment.ordinal();
        if (ordinal == 0) {
            str = "Visible";
        } else if (ordinal != 1) {
            Logger3.logError();
            return;
        } else {
            str = "Removed";
        }
        sendEvent("Stream Management Selected Segment",
                new EventParam2(AnalyticsParam.SEGMENT, str));
    }

    public static final void logAnalyticsInteracted(String matchId, String featureName, String element) {
        // Only matchId and element are null-checked; featureName is passed through as given,
        // possibly null.
        matchId.getClass();
        element.getClass();
        sendEvent("Analytics Interacted", new EventParam2(AnalyticsParam.MATCH_ID, matchId),
                new EventParam2(AnalyticsParam.INTERACTED_FEATURE_NAME, featureName),
                new EventParam2(AnalyticsParam.INTERACTED_ELEMENT, element));
    }

    /**
     * Bypasses sendEvent, so the AnalyticsDisabled check does not apply and the aggregator must be
     * set even when analytics are disabled.
     */
    public static final void logAggregatedEvent(Source key, Source subKey) {
        key.getClass();
        subKey.getClass();
        Analytics analytics = aggregator;
        if (analytics == null) {
            EqualityUtil.throwUninitializedProperty("aggregate");
            throw null;
        }
        analytics.aggregate(key.name(), subKey.name());
    }

    public static final void sendEvent(String str, EventParam... eventParamArr) {
        // The disabled check comes first, so a null aggregator is not detected while analytics are
        // disabled.
        if (AnalyticsDisabled.isDisabled()) {
            return;
        }
        Analytics analytics = aggregator;
        if (analytics != null) {
            // Arrays.copyOf gives track its own array, so later writes to the caller's varargs
            // array do not reach it.
            analytics.track(str, Arrays.copyOf(eventParamArr, eventParamArr.length));
        } else {
            EqualityUtil.throwUninitializedProperty("aggregate");
            throw null;
        }
    }

    /**
     * Shown, accepted and declined build the same three parameters and differ only in event name;
     * a null staleness value is sent as is.
     */
    public static final void logInAppUpdateShown(int updatePriority, Integer clientVersionStalenessDays,
            int inAppUpdateType) {
        Object obj;
        EventParam2 eventParam2 = new EventParam2(AnalyticsParam.UPDATE_PRIORITY, Integer.valueOf(updatePriority));
        EventParam2 eventParam22 = new EventParam2(AnalyticsParam.CLIENT_VERSION_STALENESS_DAYS,
                clientVersionStalenessDays);
        // Type 0 is reported as "FLEXIBLE" and any other value, not just 1, as "IMMEDIATE".
        if (inAppUpdateType == 0) {
            obj = "FLEXIBLE";
        } else {
            obj = "IMMEDIATE";
        }
        sendEvent("In-App-Update shown", eventParam2, eventParam22,
                new EventParam2(AnalyticsParam.UPDATE_TYPE, obj));
    }

    public static final void logInAppUpdateFailed(Exception error) {
        // The localized message may be null, in which case the error parameter carries null.
        String localizedMessage = error.getLocalizedMessage();
        EventParam2 eventParam2 = new EventParam2(AnalyticsParam.ERROR, localizedMessage);
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        error.printStackTrace(printWriter);
        // Flushing before toString makes sure everything printed to the PrintWriter has reached
        // the StringWriter.
        printWriter.flush();
        String stackTrace = stringWriter.toString();
        stackTrace.getClass();
        sendEvent("In-app-Update failed", eventParam2,
                new EventParam2(AnalyticsParam.STACKTRACE, stackTrace));
    }

    public static final void logInAppUpdateAccepted(int updatePriority, Integer clientVersionStalenessDays,
            int inAppUpdateType) {
        Object obj;
        EventParam2 eventParam2 = new EventParam2(AnalyticsParam.UPDATE_PRIORITY, Integer.valueOf(updatePriority));
        EventParam2 eventParam22 = new EventParam2(AnalyticsParam.CLIENT_VERSION_STALENESS_DAYS,
                clientVersionStalenessDays);
        if (inAppUpdateType == 0) {
            obj = "FLEXIBLE";
        } else {
            obj = "IMMEDIATE";
        }
        sendEvent("In-App-Update accepted", eventParam2, eventParam22,
                new EventParam2(AnalyticsParam.UPDATE_TYPE, obj));
    }

    public static final void logInAppUpdateDeclined(int updatePriority, Integer clientVersionStalenessDays,
            int inAppUpdateType) {
        Object obj;
        EventParam2 eventParam2 = new EventParam2(AnalyticsParam.UPDATE_PRIORITY, Integer.valueOf(updatePriority));
        EventParam2 eventParam22 = new EventParam2(AnalyticsParam.CLIENT_VERSION_STALENESS_DAYS,
                clientVersionStalenessDays);
        if (inAppUpdateType == 0) {
            obj = "FLEXIBLE";
        } else {
            obj = "IMMEDIATE";
        }
        sendEvent("In-App-Update declined", eventParam2, eventParam22,
                new EventParam2(AnalyticsParam.UPDATE_TYPE, obj));
    }
}
