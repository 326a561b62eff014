/*
 * Contract for String-keyed retrieval, callback-based getOrCreate, membership checks and a Map
 * snapshot.
 */
package unnamed;

import java.util.Map;

public interface KeyValueStore {
    kj6 getOrCreate(String key, yu2 callback);

    Object get(String key);

    boolean contains(Object kv);

    Map snapshot();
}
