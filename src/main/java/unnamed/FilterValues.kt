package unnamed

/** The values a match link gives for a filter, comma separated ("3,7"). */
object FilterValues {
    /** Each value of [text] through [transform], empty ones left out. */
    @JvmStatic
    fun parse(text: String, transform: (String) -> String): Set<String> =
        text.split(',').map(transform).filter { it.isNotEmpty() }.toSet()
}
