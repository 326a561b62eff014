// Stands in for Firebase Remote Config's settings task, which can't be had here: applies settings
// to a config (kind 2).
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigFetchTask implements Callable<Void> {
    private final RemoteConfig remoteConfig;
    private final ConfigSettings settings;

    public ConfigFetchTask(int kind, RemoteConfig remoteConfig, ConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
