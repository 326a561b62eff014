// Stands in for Firebase Remote Config's settings, which can't be had here: the fetch timeout and
// the minimum interval between fetches, in seconds.
package unnamed;

public final class ConfigSettings {
    public long fetchTimeout;
    public long minimumFetchInterval;

    public ConfigSettings() {
    }

    /**
     * Firebase's defaults: a 60 second timeout and 12 hours between fetches.
     */
    public ConfigSettings(int kind) {
        this.fetchTimeout = 60L;
        this.minimumFetchInterval = 12L * 60L * 60L;
    }
}
