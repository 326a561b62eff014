// Stands in for the experiment SDK's JSON helpers, which can't be had here.
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

object g62 {
    /** The JSON format property values are read with. */
    @JvmField val a: Json = Json

    /** The values of [element]: an array's elements, else the element alone. */
    fun e(element: JsonElement): List<JsonElement> = element as? JsonArray ?: listOf(element)
}
