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

    /** The primitive's content as a number (a whole one as a Long), or null when it is not one. */
    public static Number asNumber(JsonPrimitive primitive) {
        Long whole = JsonElementKt.getLongOrNull(primitive);
        return whole != null ? whole : JsonElementKt.getDoubleOrNull(primitive);
    }

    /** An int as a JSON number. */
    public static JsonPrimitive toJsonNumber(int value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** Throws because the element is not of the type the caller needs. */
    public static void expectType(JsonElement element, String type) {
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a " + type);
    }

    /** The primitive's content as an int; throws when it is not an integer. */
    public static int jsonInt(JsonPrimitive primitive) {
        return JsonElementKt.getInt(primitive);
    }
}
