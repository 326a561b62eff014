package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A JSON object built property by property (Gson's JsonObject); toString gives its JSON text.
 */
class JsonPayload {
    private val properties = LinkedHashMap<String, JsonElement>()

    fun addProperty(name: String, value: String?) {
        properties[name] = JsonPrimitive(value)
    }

    override fun toString(): String = JsonObject(properties).toString()
}
