// Stands in for the experiment SDK's logger, which can't be had here: lines at or above its level
// are printed with the tag.
package unnamed

/** A logger at level [a] with tag [b]. */
class gm1(@JvmField val a: Level, @JvmField val b: String) {
    enum class Level { VERBOSE, DEBUG, NONE }

    /** Logs a debug line. */
    fun a(message: () -> String) {
        if (a.ordinal <= Level.DEBUG.ordinal) println("DEBUG [$b] ${message()}")
    }

    /** Logs a verbose line. */
    fun e(message: () -> String) {
        if (a.ordinal <= Level.VERBOSE.ordinal) println("VERBOSE [$b] ${message()}")
    }
}
