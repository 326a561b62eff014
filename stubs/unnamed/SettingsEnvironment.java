// Stands in for Firebase Crashlytics' source of the current time for its settings, which can't be
// had here.
package unnamed;

public interface SettingsEnvironment {
    long getCurrentTimeMillis();
}
