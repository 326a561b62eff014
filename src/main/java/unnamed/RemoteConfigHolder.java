package unnamed;

/**
 * The app's remote config: Firebase Remote Config's "firebase" namespace, fetched and activated by
 * the main activity at each start.
 */
public final class RemoteConfigHolder implements CastConfig, data.RemoteConfig {
    public final RemoteConfig source;

    public RemoteConfigHolder(RemoteConfig source) {
        this.source = source;
    }

    /** The key's value read as a boolean (false when unset). */
    public boolean getBoolean(String key) {
        return source.getBoolean(key);
    }

    /** The key's value read as a long (0 when unset). */
    public long getLong(String key) {
        return source.getLong(key);
    }

    /** The key's value as a string ("" when unset). */
    public String getString(String key) {
        return source.getString(key);
    }
}
