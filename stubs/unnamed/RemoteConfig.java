// Stands in for Firebase Remote Config, which can't be had here. There is no Remote Config server:
// a fetch brings nothing new, so fetchAndActivate completes with false and every key answers its
// default. The defaults are what a test puts in DEFAULTS or the start command gives as system
// properties remoteconfig.<key>; other keys answer Firebase's own defaults ("", false, 0).
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RemoteConfig {
    public static final Map<String, String> DEFAULTS = new ConcurrentHashMap<>();

    public final String namespace;
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RemoteConfig");
        thread.setDaemon(true);
        return thread;
    });
    public volatile ConfigSettings settings = new ConfigSettings(2);

    RemoteConfig(String namespace) {
        this.namespace = namespace;
    }

    /**
     * Nothing is kept on disk here, so the config is ready at once.
     */
    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    public void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> false);
    }

    public String getString(String key) {
        String value = DEFAULTS.get(key);
        if (value == null) {
            value = System.getProperty("remoteconfig." + key);
        }
        return value == null ? "" : value;
    }

    /**
     * Firebase's reading of a boolean: 1, true, t, yes, y and on (any case) are true.
     */
    public boolean getBoolean(String key) {
        switch (getString(key).toLowerCase(java.util.Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
