package unnamed

object ListUtil {
    /** A read-only copy of [list] (Kotlin's toList). */
    @JvmStatic
    fun <T> toList(list: Iterable<T>): List<T> = list.toList()
}
