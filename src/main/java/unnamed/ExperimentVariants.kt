@file:Suppress("ClassName")

package unnamed

import org.json.JSONArray
import org.json.JSONObject

// The experiment client's parts that its variant parsing (SettingsScreens.parseVariant) and its
// flag evaluation (MatchStateUpdater case 7) name.

/** An experiment variant: its value [a], payload [b], experiment key [c], key [d] and metadata [e]. */
data class r58(
    @JvmField val a: String?,
    @JvmField val b: Any?,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: Map<*, *>?,
)

/** Whether this gives no usable variant: none, or one with neither value nor payload. */
fun r58?.a(): Boolean = this == null || (a == null && b == null)

/** JSON reading helpers. */
object g03 {
    /** The object as a map, nested objects and arrays as maps and lists, JSON null as null. */
    @JvmStatic
    fun L(json: JSONObject): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (name in json.keys()) map[name] = plain(json.get(name))
        return map
    }

    /** The map copied, nested maps and collections copied likewise. */
    @JvmStatic
    fun K(map: Map<*, *>): LinkedHashMap<Any?, Any?> =
        map.entries.associateTo(LinkedHashMap()) { it.key to plain(it.value) }

    /** The collection as a list, nested maps and collections copied likewise. */
    @JvmStatic
    fun J(list: Collection<*>): List<Any?> = list.map { plain(it) }

    private fun plain(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> L(value)
        is JSONArray -> List(value.length()) { plain(value.get(it)) }
        is Map<*, *> -> K(value)
        is Collection<*> -> J(value)
        else -> value
    }
}

/** Where the experiment client logs; nothing is logged while no logger is set. */
interface ph9 {
    /** Logs [message] as an error. */
    fun i(message: String)
}

/** The experiment client's logger, set by the app when it wants the client's logs. */
object v02 {
    @JvmField
    @Volatile
    var y: ph9? = null
}

object ei4 {
    /** The rectangle shape (a background without rounding). */
    @JvmField
    val f: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** Logs [message] as an error. */
    @JvmStatic
    fun h0(logger: ph9, message: String) = logger.i(message)
}
