package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Joins two JSON objects; on a key in both, the second's value wins.
 */
public final class JsonMerger {
    private JsonMerger() {
    }

    public static JsonObject merge(JsonObject first, JsonObject second) {
        Map<String, JsonElement> merged = new LinkedHashMap<>(first);
        merged.putAll(second);
        return new JsonObject(merged);
    }
}
