package unnamed

/** String helpers handed on to kotlin.text. */
object StringUtil {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** The first [length] characters of [text], or all of it when shorter. */
    @JvmStatic
    fun prefix(length: Int, text: String): String = text.take(length)

    /** [text] left-padded with '0' to [length]. */
    @JvmStatic
    fun padStart(length: Int, text: String): String = text.padStart(length, '0')
}
