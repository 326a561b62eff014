// Stands in for Firebase Crashlytics' reader of one version of its settings JSON, which can't be
// had here.
package unnamed;

import org.json.JSONObject;

public interface SettingsTransform {
    SettingsData fromJson(SettingsEnvironment environment, JSONObject json);
}
