// Stands in for Firebase Crashlytics' component (FirebaseCrashlytics), which can't be had here.
package unnamed;

public final class CrashlyticsComponent {
    public final CrashCore core;

    public CrashlyticsComponent(CrashCore core) {
        this.core = core;
    }
}
