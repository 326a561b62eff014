// Stands in for the experiment SDK's version, which can't be had here.
package unnamed

/** A version major.minor[.patch][-prerelease]; a prerelease comes before its release. */
class h42(private val parts: List<Int>, private val prerelease: String?) : Comparable<h42> {
    override fun compareTo(other: h42): Int {
        for (i in parts.indices) parts[i].compareTo(other.parts[i]).let { if (it != 0) return it }
        return when {
            prerelease == other.prerelease -> 0
            prerelease == null -> 1
            other.prerelease == null -> -1
            else -> prerelease.compareTo(other.prerelease)
        }
    }

    companion object {
        private val FORMAT = Regex("""(\d+)\.(\d+)(?:\.(\d+))?(?:-(\S+))?""")

        /** Reads a version; null when the text is not one. */
        @JvmField
        val w: (String) -> h42? = { text ->
            FORMAT.matchEntire(text.trim())?.groupValues?.let { g ->
                h42(listOf(g[1].toInt(), g[2].toInt(), g[3].ifEmpty { "0" }.toInt()), g[4].ifEmpty { null })
            }
        }
    }
}
