/*
 * Holds the mutable state of one analytics session. Text fields start as empty strings rather than
 * null, the session number starts at 1, and the start time defaults to a timestamp taken once per
 * process.
 */
package unnamed;

public final class AnalyticsSession {
    public static final Logger2 LOG;
    public static long processStartTime;
    public final AnalyticsContext context;
    public String deviceId;
    public String sessionId;
    public int eventCount;
    public int sequenceNumber;
    public boolean paused;
    public String appName;
    public String appVersion;
    public String osVersion;
    public String locale;
    public String country;
    public String referrer;
    public long startTime;
    public String userId;
    public int sessionNumber;

    public AnalyticsSession(AnalyticsContext analyticsContext) {
        appName = "";
        appVersion = "";
        osVersion = "";
        locale = "";
        country = "";
        referrer = "";
        startTime = processStartTime;
        sessionNumber = 1;
        context = analyticsContext;
    }

    static {
        LOG = new Logger2("ApplicationAnalyticsSession", null);
        // Set once when the class loads, so sessions share this start time unless the field is
        // reassigned.
        processStartTime = System.currentTimeMillis();
    }
}
