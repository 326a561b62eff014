// Stands in for Firebase Remote Config's component, which can't be had here: one config per
// namespace.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfigComponent {
    private final Map<String, RemoteConfig> configs = new ConcurrentHashMap<>();

    public RemoteConfig get(String namespace) {
        return configs.computeIfAbsent(namespace, RemoteConfig::new);
    }
}
