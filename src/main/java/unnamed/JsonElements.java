package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Casts and reads of JSON elements, handed on to kotlinx.serialization.json. */
public final class JsonElements {
    private JsonElements() {
    }

    /** The element as an object; throws when it is not one. */
    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** The element as a primitive; throws when it is not one. */
    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** The primitive's content as an int; throws when it is not an integer. */
    public static int jsonInt(JsonPrimitive primitive) {
        return JsonElementKt.getInt(primitive);
    }
}
