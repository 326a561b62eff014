// Stands in for Firebase Crashlytics' default settings (role 9: the settings used when the JSON's
// version is not known), which can't be had here: an hour's cache, reports collected, ANRs not.
package unnamed;

import org.json.JSONObject;

public final class MediaOptions implements SettingsTransform {
    public final int role;

    public MediaOptions(int role) {
        this.role = role;
    }

    @Override
    public SettingsData fromJson(SettingsEnvironment environment, JSONObject json) {
        return new SettingsData(environment.getCurrentTimeMillis() + 3600 * 1000L, 0, 3600, true, false);
    }
}
