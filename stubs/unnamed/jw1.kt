// Stands in for the experiment SDK's condition matching, which can't be had here.
package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

object jw1 {
    /** [value] as text: a JSON primitive's content; null for null. */
    fun m(value: Any?): String? = when (value) {
        null, JsonNull -> null
        is JsonPrimitive -> value.content
        else -> value.toString()
    }

    /** Whether [value] is one of [values]. */
    fun r(value: String, values: Set<String>): Boolean = value in values

    /** Whether [text] contains one of [values], ignoring case. */
    fun q(text: String, values: Set<String>): Boolean = values.any { text.contains(it, ignoreCase = true) }

    /** Whether [values] holds all of [expected]. */
    fun u(values: Set<String>, expected: Set<String>): Boolean = values.containsAll(expected)

    /**
     * Whether [text] compares by [operator] ("less", "less or equal", "greater", "greater or
     * equal", optionally after "version ") with one of [values], both read by [parse].
     */
    fun <T : Comparable<T>> o(text: String, operator: String, values: Set<String>, parse: (String) -> T?): Boolean {
        val value = parse(text) ?: return false
        return values.any { filter ->
            val order = value.compareTo(parse(filter) ?: return@any false)
            when (operator.removePrefix("version ")) {
                "less" -> order < 0
                "less or equal" -> order <= 0
                "greater" -> order > 0
                "greater or equal" -> order >= 0
                else -> false
            }
        }
    }

    /** Whether one of the regular expressions [values] is found in [text]. */
    fun t(text: String, values: Set<String>): Boolean =
        values.any { runCatching { Regex(it).containsMatchIn(text) }.getOrDefault(false) }
}
