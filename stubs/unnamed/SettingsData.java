// Stands in for Firebase Crashlytics' settings, which can't be had here: when they expire, their
// version, how long they are cached, and which reports are collected.
package unnamed;

public final class SettingsData {
    public final long expiresAtMillis;
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final boolean collectReports;
    public final boolean collectAnrs;

    public SettingsData(long expiresAtMillis, int settingsVersion, int cacheDurationSeconds, boolean collectReports, boolean collectAnrs) {
        this.expiresAtMillis = expiresAtMillis;
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
