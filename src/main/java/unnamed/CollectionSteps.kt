package unnamed

// The stdlib's collection and range steps as the compiled code calls them.

object Iterables {
    /** The size of a collection, or [default] for another iterable. */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object Lists {
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    @JvmStatic
    fun maxOrNull(values: Iterable<Float>): Float? = values.maxOrNull()

    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()

    @JvmStatic
    fun <T> singletonList(item: T): List<T> = kotlin.collections.listOf(item)

    @JvmStatic
    fun <T> of(items: Array<T>): List<T> = items.asList()
}

object Ranges {
    @JvmStatic
    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
