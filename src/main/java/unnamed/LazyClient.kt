package unnamed

/**
 * A value made by [initializer] on the first read (Kotlin's lazy, synchronized).
 */
class LazyClient(initializer: () -> Any) : Lazy<Any> by lazy(initializer)
