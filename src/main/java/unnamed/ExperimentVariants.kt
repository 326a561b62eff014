@file:Suppress("ClassName")

package unnamed

import org.json.JSONArray
import org.json.JSONObject

// The experiment client's parts that its variant parsing (SettingsScreens.parseVariant) names.

/** An experiment variant: its value, payload, experiment key, key and metadata. */
data class r58(
    @JvmField val value: String?,
    @JvmField val payload: Any?,
    @JvmField val expKey: String?,
    @JvmField val key: String?,
    @JvmField val metadata: Map<String, Any?>?,
)

/** JSON reading helpers. */
object g03 {
    /** The object as a map, nested objects and arrays as maps and lists, JSON null as null. */
    @JvmStatic
    fun L(json: JSONObject): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (name in json.keys()) map[name] = plain(json.get(name))
        return map
    }

    private fun plain(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> L(value)
        is JSONArray -> List(value.length()) { plain(value.get(it)) }
        else -> value
    }
}

/** Where the experiment client logs; nothing is logged while no logger is set. */
interface ph9 {
    fun error(message: String)
}

/** The experiment client's logger, set by the app when it wants the client's logs. */
object v02 {
    @JvmField
    @Volatile
    var y: ph9? = null
}

object ei4 {
    /** Logs [message] as an error. */
    @JvmStatic
    fun h0(logger: ph9, message: String) = logger.error(message)
}
