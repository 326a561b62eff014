// Stands in for Firebase Crashlytics' reader of version 3 of its settings JSON, which can't be had
// here: cache_duration (seconds, default 3600) and the features' collect_reports and collect_anrs.
package unnamed;

import org.json.JSONObject;

public final class SettingsV3Transform implements SettingsTransform {
    public final int version;

    public SettingsV3Transform(int version) {
        this.version = version;
    }

    @Override
    public SettingsData fromJson(SettingsEnvironment environment, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject features = json.optJSONObject("features");
        boolean collectReports = features == null || features.optBoolean("collect_reports", true);
        boolean collectAnrs = features != null && features.optBoolean("collect_anrs", false);
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : environment.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new SettingsData(expiresAt, version, cacheDuration, collectReports, collectAnrs);
    }
}
